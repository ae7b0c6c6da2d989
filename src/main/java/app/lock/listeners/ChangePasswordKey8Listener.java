/*
 * Keypad handler for digit 8 on the change-password screen. It vibrates for 100 ms when
 * patternVibration is set. While pinInput isn't 4 characters, it stores PathBuilder.concat of
 * pinInput and "8" and redraws the dots with updateDots.
 */
package app.lock.listeners;

import android.view.View;

import textutil.PathBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

public class ChangePasswordKey8Listener implements View.OnClickListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordKey8Listener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100L);
        }
        // Once pinInput reaches 4 characters, a press only vibrates and pinInput stays unchanged.
        if (this.activity.pinInput.length() != 4) {
            this.activity.pinInput = PathBuilder.concat(new StringBuilder(), this.activity.pinInput, "8");
            this.activity.updateDots(this.activity.pinInput);
        }
    }
}
