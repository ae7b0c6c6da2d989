/*
 * Appends the digit 1 to the forgot-password activity's entered PIN when its key is pressed and
 * refreshes the dot indicator from the result.
 */
package app.lock.listeners;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordDigit1Listener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordDigit1Listener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("kkk", "111111111://// ");

        // The 100 ms vibration depends only on the activity's setting and fires even when the PIN
        // is already full.
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100L);
        }
        // Input stops at four characters, so "123" becomes "1231" and a further press changes
        // nothing.
        if (this.activity.enteredPin.length() != 4) {
            this.activity. enteredPin = this.activity.enteredPin + "1";
            this.activity.updateDots(this.activity. enteredPin);
        }
    }
}
