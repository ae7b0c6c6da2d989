/*
 * Digit 0 key on the lock screen PIN pad. After an optional 100 ms vibration, it builds the new
 * pinInput with PathBuilder.concat from the current input and "0", then redraws the PIN dots.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

import textutil.PathBuilder;

public class LockDigit0Listener implements View.OnClickListener {
    public final Type_Lock_Activity activity;

    public LockDigit0Listener(Type_Lock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100);
        }
        // Only a length of exactly 4 blocks the key, so a full entry stays as is and the dots are
        // not redrawn.
        if (this.activity.pinInput.length() != 4) {
            Type_Lock_Activity typeLockActivity = this.activity;
            typeLockActivity.pinInput = PathBuilder.concat(new StringBuilder(), typeLockActivity.pinInput, "0");
            Type_Lock_Activity typeLockActivity2 = this.activity;
            typeLockActivity2.updatePinDots(typeLockActivity2.pinInput);
        }
    }
}
