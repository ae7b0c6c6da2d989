/*
 * Receives the result of loading a full-screen ad for the splash screen. A loaded ad is stored in
 * SplashActivity's static splashAd, and the activity is marked initialized; a failure is only
 * logged.
 */
package app.lock.listeners;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import adcore.AdLoadError;
import interstitial.AdLoader;
import interstitial.FullScreenCallback;

public class SplashInterstitialCallback2 extends FullScreenCallback {
    public final SplashActivity activity;

    public SplashInterstitialCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded ad arrives as an Object and is cast to AdLoader, so a different type would
        // throw ClassCastException.
        AdLoader interstitialAd = (AdLoader) ad;
      Log.d("DDDiduu", "interstitialAd"+interstitialAd);
        SplashActivity.splashAd=interstitialAd;
      activity.initialized=true;

    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // On failure, splashAd and initialized keep their earlier values.
        Log.d("DDDiduu", "onAdFailedToLoad: "+error.code);
    }
}
