/*
 * Closes the start screen's drawer, opens the settings screen and finishes the start activity.
 */
package app.lock.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SettingActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

public class StartSettingsListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartSettingsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        activity.startActivity(new Intent(activity, SettingActivity.class));
        // Finishing removes the start activity from the back stack, so Back from settings does not
        // return to it.
        activity.finish();
    }
}
