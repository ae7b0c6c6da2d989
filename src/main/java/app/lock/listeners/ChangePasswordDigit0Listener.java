/*
 * Appends the digit 0 to the change-PIN activity's pinInput and redraws the dots. When
 * patternVibration is set, it calls vibrate(100) first, even if the PIN is already full.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

/**
 * Click listener for digit 0 on the change/reset PIN pad.
 */
public class ChangePasswordDigit0Listener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public ChangePasswordDigit0Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        // Presses are ignored once four digits have been entered.
        if (activity.pinInput.length() != 4) {
            activity.pinInput += "0";
            activity.updateDots(activity.pinInput);
        }
    }
}
