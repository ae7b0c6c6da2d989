/*
 * Reacts to events of an interstitial that BannerAdCallback shows after a fresh load, using that
 * parent's activity, file and dialog.
 */
package app.intruder.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ImageShowActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class FullScreenAdCallback extends AdEventCallback {
    public final BannerAdCallback parent;
    public FullScreenAdCallback(BannerAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdShown() {
        // Once the ad is shown it is cleared from the shared field, so the next threshold tap
        // loads a new ad instead of reusing this one.
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->" );
    }

    @Override
    public void onAdFailed(AdError adErrorOrEvent) {
        Log.e("TAG", "failll: --------->" );
        SplashActivity.interstitialAd = null;
        // On a show failure the image opens directly, and the loading dialog kept by the parent is
        // dismissed.
        parent.activity.startActivity(new Intent(parent.activity, ImageShowActivity.class).putExtra("pathh", parent.file.getAbsolutePath()));
        parent.dialog.dismiss();
    }

    @Override
    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->" );
        // The dismiss work runs on the UI thread: the stored ad is cleared,
        // SplashActivity.loadInterstitialAd starts a new load with the activity, and then the
        // image opens.
        parent.activity.runOnUiThread(() -> {
            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(parent.activity);

            parent.activity.startActivity(new Intent(parent.activity, ImageShowActivity.class).putExtra("pathh", parent.file.getAbsolutePath()));
        });
    }


}
