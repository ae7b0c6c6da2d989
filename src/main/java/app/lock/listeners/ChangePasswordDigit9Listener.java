/*
 * Handles the 9 key on the change-PIN pad. It calls vibrate(100) when patternVibration is set,
 * then appends "9" to the shared pinInput and redraws the dots, unless four digits are already
 * there.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

public class ChangePasswordDigit9Listener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordDigit9Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        if (activity.pinInput.length() != 4) {
            activity.pinInput += "9";
            activity.updateDots(activity.pinInput);
        }
    }
}
