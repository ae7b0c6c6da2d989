/*
 * Digit 2 key of the change-password PIN pad. After an optional 100 ms vibration, it appends "2"
 * to pinInput through a StringBuilder and redraws the dots, unless four characters are already
 * entered.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

public class PasswordDigit2Listener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public PasswordDigit2Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100L);
        }
        // The four-character cap: for example, "13" becomes "132", while "1324" stays unchanged
        // and updateDots is not called.
        if (this.activity.pinInput.length() != 4) {
            ChangePasswordActivity changePasswordActivity = this.activity;
            StringBuilder sb = new StringBuilder();
            sb.append(changePasswordActivity.pinInput).append("2");
            changePasswordActivity.pinInput = sb.toString();
            ChangePasswordActivity changePasswordActivity2 = this.activity;
            changePasswordActivity2.updateDots(changePasswordActivity2.pinInput);
        }
    }
}
