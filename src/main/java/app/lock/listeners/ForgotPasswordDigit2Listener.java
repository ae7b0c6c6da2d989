/*
 * Appends the digit 2 to the forgot-password activity's entered PIN when its key is pressed, then
 * redraws the dots from the new value.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordDigit2Listener implements View.OnClickListener {
    public final com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity activity;

    public ForgotPasswordDigit2Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternVibration) activity.vibrator.vibrate(100L);
        // At four characters the press only vibrates, so "123" becomes "1232" and then stays at
        // that length.
        if (activity. enteredPin.length()!=4) {
           activity. enteredPin = activity.enteredPin + "2";
            activity.updateDots(activity. enteredPin);
        }
    }
}
