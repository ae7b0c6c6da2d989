/*
 * Closes the start screen's navigation drawer and opens the privacy policy screen.
 */
package app.lock.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Ads_class.ActivityPrivacyPolicy;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

public class StartPrivacyPolicyListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartPrivacyPolicyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The drawer is closed first, so it is already shut when the user returns from the policy
        // screen.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        activity.startActivity(new Intent(activity, ActivityPrivacyPolicy.class));
    }
}
