/*
 * Handles the delete key on the forgot-password PIN keypad by removing the last character of the
 * activity's shared entered PIN and redrawing the dots. The digit listeners append to that same
 * string and stop at four characters, so every length this listener trims stays between one and
 * four.
 */
package app.lock.listeners;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordBackspaceListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordBackspaceListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Feedback comes first, so a press on an empty PIN still vibrates when the activity's
        // vibration setting is on.
        if (activity.patternVibration) activity.vibrator.vibrate(100L);
        // An empty PIN leaves the state and the dots untouched.
        if (activity.enteredPin.length() != 0) {
            String trimString;
            // drop the last entered digit
            if (activity.enteredPin.length() == 1) {
                trimString = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
                activity.enteredPin = trimString;
            } else if (activity.enteredPin.length() == 2) {
                trimString = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
                activity.enteredPin = trimString;
            } else if (activity.enteredPin.length() == 3) {
                trimString = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
                activity.enteredPin = trimString;
            } else if (activity.enteredPin.length() != 4) {
                return;
            } else {
                trimString = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
                activity.enteredPin = trimString;
                String str = "backButtonClick";
                Log.e("sss", str);
            }
            // The dots are redrawn from the shortened text, so "123" becomes "12" and shows two
            // filled dots.
            activity.updateDots(trimString);
        }
    }
}
