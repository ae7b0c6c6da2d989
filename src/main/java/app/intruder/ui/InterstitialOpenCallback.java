/*
 * Event handler for the preloaded interstitial that CategoryClickListener shows. It clears the
 * shared SplashActivity.interstitialAd when the ad is shown or fails, and opens ImageShowActivity
 * for the file when the ad fails or is dismissed.
 */
package app.intruder.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ImageShowActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import base.BaseActivity;

import java.io.File;

public class InterstitialOpenCallback extends AdEventCallback {
    public final BaseActivity activity;
    public final File file;

    public InterstitialOpenCallback(IntruderAdapter intruderAdapter, BaseActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onAdFailed(AdError adErrorOrEvent) {
        SplashActivity.interstitialAd = null;
        Log.e("ffff", "run: ----->" +adErrorOrEvent.code);
        // A failure still opens the image, so the tap ends on the picture even without an ad.
        activity.startActivity(new Intent(activity,ImageShowActivity.class).putExtra("pathh",file.getAbsolutePath()));
    }

    @Override
    public void onAdDismissed() {
        Log.e("ffff", "run222: ----->" );
        // The work moves onto the UI thread before a new ad load starts and the image activity is
        // launched.
        activity.runOnUiThread(() -> {

            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(activity);

            activity.startActivity(new Intent(activity,ImageShowActivity.class).putExtra("pathh",file.getAbsolutePath()));
        });
    }
    @Override
    public void onAdShown() {
        // Clearing on show means a later tap past the threshold loads a new ad rather than trying
        // to show this one again.
        SplashActivity.interstitialAd = null;
    }
}
