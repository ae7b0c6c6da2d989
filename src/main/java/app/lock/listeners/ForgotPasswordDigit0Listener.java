/*
 * Appends the digit 0 to the forgot-password activity's entered PIN when its key is pressed, then
 * redraws the dots from the new value.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordDigit0Listener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordDigit0Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternVibration) activity.vibrator.vibrate(100L);
        // The PIN is capped at four characters, so "1234" stays unchanged while "12" becomes
        // "120".
        if (activity. enteredPin.length()!=4) {
           activity. enteredPin = activity.enteredPin + "0";
            activity.updateDots(activity. enteredPin);
        }
    }
}
