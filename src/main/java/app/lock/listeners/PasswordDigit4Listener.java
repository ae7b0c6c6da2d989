/*
 * Digit 4 key of the change-password PIN pad. With vibration on it vibrates 100 ms, then sets
 * pinInput to PathBuilder.concat of the current input and "4" and passes the result to updateDots.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

import textutil.PathBuilder;

public class PasswordDigit4Listener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public PasswordDigit4Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100);
        }
        // A press at exactly four characters is ignored, leaving both the entry and the dots as
        // they were.
        if (this.activity.pinInput.length() != 4) {
            ChangePasswordActivity changePasswordActivity = this.activity;
            changePasswordActivity.pinInput = PathBuilder.concat(new StringBuilder(), changePasswordActivity.pinInput, "4");
            ChangePasswordActivity changePasswordActivity2 = this.activity;
            changePasswordActivity2.updateDots(changePasswordActivity2.pinInput);
        }
    }
}
