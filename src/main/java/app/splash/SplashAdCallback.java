/*
 * Follows a shown ad for an activity that has no dialog, and each event clears the static
 * SplashActivity.interstitialAd. A show failure logs the error's field a and finishes the activity
 * at once. Dismissal, run on the UI thread, requests a fresh ad through loadInterstitialAd and
 * then finishes.
 */
package app.splash;

import android.util.Log;

import adcore.AdEventCallback;
import com.google.android.gms.ads.AdError;

import util.LogTextBuilder;

import ads.TextUtils2;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ApplythemeActivity;

import base.BaseActivity;

public class SplashAdCallback extends AdEventCallback {
    public final BaseActivity activity;
    public SplashAdCallback(ApplythemeActivity splashActivity, BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        TextUtils2.appendAndLog(LogTextBuilder.start("run: ----->"), adError.a, "ffff");

        SplashActivity.interstitialAd = null;
        activity.finish();
    }

    @Override
    public void onAdDismissed() {
        Log.e("ffff", "run222: ----->");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The order is clear, then reload, then finish, all inside one UI-thread run.
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(activity);
                activity.finish();
            }
        });
    }

    @Override
    public void onAdShowed() {
        SplashActivity.interstitialAd=null;
    }


}
