/*
 * Appends the digit 9 to the forgot-password activity's entered PIN when its key is pressed, then
 * redraws the dots from the new value.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordDigit9Listener implements View.OnClickListener {
    public final com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity activity;

    public ForgotPasswordDigit9Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternVibration) activity.vibrator.vibrate(100L);
        // The PIN is capped at four characters, so "12" becomes "129" and "1234" is left as it is.
        if (activity.enteredPin.length()!=4) {
           activity. enteredPin = activity.enteredPin + "9";
            activity.updateDots(activity. enteredPin);
        }
    }
}
