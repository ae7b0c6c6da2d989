/*
 * Handles the 4 key on the forgot-password pad by appending "4" to enteredPin and redrawing the
 * dots. The optional vibrate(100) call comes before the length check, so it still happens when the
 * PIN is full.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

/**
 * Click listener for digit 4 on the PIN pad.
 */
public class ForgotPasswordDigit4Listener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public ForgotPasswordDigit4Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        if (activity.enteredPin.length() != 4) {
            activity.enteredPin += "4";
            activity.updateDots(activity.enteredPin);
        }
    }
}
