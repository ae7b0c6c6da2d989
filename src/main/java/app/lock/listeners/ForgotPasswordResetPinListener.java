/*
 * Restarts PIN entry on the forgot-password screen. It clears the entered PIN, resets the dots,
 * brings back the first input layout and the pattern switch with the set-PIN prompt, and records
 * "Firstpin" as false.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

import app.lock.AppSettings;

public class ForgotPasswordResetPinListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordResetPinListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The PIN is cleared before the dots are redrawn, so the indicator shows all dots empty.
        activity. enteredPin = "";
        activity.updateDots(activity.enteredPin);
        activity.resetText.setVisibility(View.GONE);
        activity.layoutTwo.setVisibility(View.GONE);
        activity.layoutOne.setVisibility(View.VISIBLE);
        activity.switchPatternLayout.setVisibility(View.VISIBLE);
        activity.pinPromptText.setText(R.string.setpin);
        // The flag is written through the shared settings instance's preferences.
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", false);
    }
}
