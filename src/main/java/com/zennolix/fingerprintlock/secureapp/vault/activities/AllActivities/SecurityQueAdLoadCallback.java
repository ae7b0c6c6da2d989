/*
 * Load callback that SecurityQueActivity.showInterstitialAd passes to InterstitialAd.load,
 * carrying the activity and its loading dialog. Both outcomes dismiss the dialog. A failure clears
 * SplashActivity.interstitialAd and proceeds. A success stores the ad and shows it if the activity
 * is at least STARTED, otherwise proceeding. It then attaches full-screen handlers that clear the
 * shared reference and proceed, with a dismissal also starting the next preload.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SecurityQueAdLoadCallback extends InterstitialAdLoadCallback {

    final SecurityQueActivity activity;
    final Dialog dialog;

    public SecurityQueAdLoadCallback(SecurityQueActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", "faileddd: --------->");

        // Clearing the shared ad keeps the Next handler from trying to show an ad that never
        // loaded.
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "faileddd codeeeee: --------->" + loadAdError.getCode());

        dialog.dismiss();
        activity.proceedToNextScreen();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.e("TAG", "load: --------->");
        // Kept in the shared field so the handlers below clear the same reference the Next button
        // checks.
        SplashActivity.interstitialAd = ad;
        dialog.dismiss();

        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
        {
            Log.e("TAG", "onloadfinish: ------->");

            SplashActivity.interstitialAd.show(activity);
        }
        else
        {
            activity.proceedToNextScreen();
        }


        SplashActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(activity);
                activity.proceedToNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                SplashActivity.interstitialAd = null;
                activity.proceedToNextScreen();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                SplashActivity.interstitialAd = null;
            }
        });
    }
}
