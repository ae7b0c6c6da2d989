/*
 * Opens the vault screen from the start screen's drawer, sometimes showing a full-screen ad first.
 * Taps are counted in AdHelper's static adRequestCount only while a network is available, and the
 * count is compared with the configured click threshold. With a threshold of 3, the first two
 * online taps open the vault directly and the third goes through an ad and resets the count to
 * zero.
 */
package app.lock.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import ads.AdHelper;

public class StartVaultListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartVaultListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);

        // Offline taps skip the counter, so they neither move toward the ad nor reset it.
        if (AdHelper.isNetworkAvailable(activity)) {
            AdHelper.adRequestCount++;

            if (AdHelper.adRequestCount >= activity.configManager.getConfig().clickThreshold) {

                // An ad already held in SplashActivity.interstitialAd is used when present;
                // otherwise AdHelper is asked to show an interstitial and then start the vault.
                if (SplashActivity.interstitialAd != null) {
                    AdHelper.showSplashAd(activity, vault_TempVaultActivity.class);
                } else {
                    AdHelper.showInterstitialThenStart(activity, vault_TempVaultActivity.class);
                }

                // The count is reset right after the ad call, whichever path was taken.
                AdHelper.adRequestCount = 0;

            } else {
                activity.startActivity(new Intent(activity, vault_TempVaultActivity.class));
            }

        } else {
            activity.startActivity(new Intent(activity, vault_TempVaultActivity.class));
        }
    }
}
