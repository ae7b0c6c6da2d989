/*
 * Appends the digit 3 to the lock-type screen's PIN input when its key is pressed and refreshes
 * the PIN dots from the result.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

public class TypeLockDigit3Listener implements View.OnClickListener {
    public final Type_Lock_Activity activity;

    public TypeLockDigit3Listener(Type_Lock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternVibration) activity.vibrator.vibrate(100L);
        // Input is capped at four characters, so "12" becomes "123" and "1234" stays the same.
        if (activity.pinInput.length()!=4) {
            activity.pinInput += "3";
            activity.updatePinDots(activity.pinInput);
        }
    }
}
