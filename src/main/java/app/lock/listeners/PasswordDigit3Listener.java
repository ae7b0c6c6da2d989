/*
 * Digit 3 key of the change-password PIN pad. It optionally vibrates 100 ms, then appends "3" to
 * pinInput with string concatenation and redraws the dots.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

public class PasswordDigit3Listener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public PasswordDigit3Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100L);
        }
        // Nothing happens at exactly four characters; an empty entry becomes "3" and "12" becomes
        // "123".
        if (this.activity.pinInput.length() != 4) {
            ChangePasswordActivity changePasswordActivity = this.activity;
            changePasswordActivity.pinInput = changePasswordActivity.pinInput + "3";
            ChangePasswordActivity changePasswordActivity2 = this.activity;
            changePasswordActivity2.updateDots(changePasswordActivity2.pinInput);
        }
    }
}
