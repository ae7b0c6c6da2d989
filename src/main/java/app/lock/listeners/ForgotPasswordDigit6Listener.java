/*
 * Appends "6" to enteredPin on the forgot-password screen and redraws the dots, stopping at four
 * digits. A vibrate(100) call comes first whenever patternVibration is set, whatever the PIN
 * length.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

/**
 * Click listener for digit 6 on the PIN pad.
 */
public class ForgotPasswordDigit6Listener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public ForgotPasswordDigit6Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        if (activity.enteredPin.length() != 4) {
            activity.enteredPin += "6";
            activity.updateDots(activity.enteredPin);
        }
    }
}
