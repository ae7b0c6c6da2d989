/*
 * Returns the change-PIN screen to its first step. It empties pinInput and the dots, hides the
 * reset button and the second layout, and shows the first layout with the set-PIN prompt. It also
 * stores "Firstpin" as false.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;

import app.lock.AppSettings;

/**
 * Click listener that clears the entered PIN and shows the set-PIN step again.
 */
public class ChangePasswordResetListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public ChangePasswordResetListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.pinInput = "";
        activity.updateDots("");
        activity.resetPinButton.setVisibility(View.GONE);
        activity.layoutTwo.setVisibility(View.GONE);
        activity.layoutOne.setVisibility(View.VISIBLE);
        activity.pinText.setText(R.string.setpin);
        // putBooleanPreference uses apply, so the value is saved asynchronously and onClick does
        // not wait for it.
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", false);
    }
}
