/*
 * Removes the last digit from the change-PIN activity's pinInput and then redraws the dots, with a
 * vibrate(100) call first when patternVibration is set.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

import ads.TextUtils2;

/**
 * Click listener for the backspace (delete) button on the change/reset PIN pad.
 */
public class ChangePasswordBackspaceListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public ChangePasswordBackspaceListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        String currentPin = activity.pinInput;
        if (currentPin.length() != 0) {
            // Lengths 1 to 4 drop one trailing character through TransportContextCodec.trimString;
            // for example, "123" becomes "12". A length above 4 returns without redrawing, and an
            // empty PIN does nothing.
            switch (currentPin.length()) {
                case 1:
                case 2:
                case 3:
                    activity.pinInput = TransportContextCodec.trimString(currentPin, 1, 0);
                    break;
                // Only the step from four digits to three is also logged.
                case 4:
                    activity.pinInput = TransportContextCodec.trimString(currentPin, 1, 0);
                    // only the length is logged, never the PIN itself
                    TextUtils2.appendAndLog(new StringBuilder("backButtonClick: "),
                            String.valueOf(activity.pinInput.length()), "sss");
                    break;
                default:
                    return;
            }
            activity.updateDots(activity.pinInput);
        }
    }
}
