/*
 * Handles the full-screen events of an interstitial that was already cached when a folder was
 * tapped. AlbumItemClickListener attaches it before AdDelayedShowRunnable shows the ad. Every
 * event empties the shared SplashActivity.interstitialAd slot.
 */
package app.vault.gallery2;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;
import ads.TextUtils2;
import base.BaseActivity;
import util.LogTextBuilder;

public class AdapterInterstitialCallback extends AdEventCallback {
    public final FolderAdapter adapter;
    public final BaseActivity activity;
    public final String path;

    public AdapterInterstitialCallback(FolderAdapter adapter, BaseActivity activity, String path) {
        this.adapter = adapter;
        this.activity = activity;
        this.path = path;
    }

    /**
     * A failed show still opens the folder; AdDelayedShowRunnable closes the loading dialog, not
     * this callback.
     */
    @Override
    public void onAdFailedToShow(AdError adError) {
        SplashActivity.interstitialAd = null;
        TextUtils2.appendAndLog(LogTextBuilder.start("run: ----->"), adError.message, "ffff");
        adapter.openFolder(path);
    }

    @Override
    public void onAdDismissed() {
        Log.e("ffff", "run222: ----->");

        // After the ad closes, the next interstitial starts loading and the folder opens, both on
        // the UI thread.
        activity.runOnUiThread(() -> {
            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(activity);

            adapter.openFolder(path);
        });
    }

    @Override
    public void onAdShown() {
        SplashActivity.interstitialAd = null;
    }
}
