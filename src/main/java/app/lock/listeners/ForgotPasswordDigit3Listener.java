/*
 * Appends "3" to the forgot-password activity's enteredPin and refreshes its dots. When
 * patternVibration is set, it calls vibrate(100) first. Once four digits are entered, a press only
 * vibrates.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

/**
 * Click listener for digit 3 on the PIN pad.
 */
public class ForgotPasswordDigit3Listener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public ForgotPasswordDigit3Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        if (activity.enteredPin.length() != 4) {
            activity.enteredPin += "3";
            activity.updateDots(activity.enteredPin);
        }
    }
}
