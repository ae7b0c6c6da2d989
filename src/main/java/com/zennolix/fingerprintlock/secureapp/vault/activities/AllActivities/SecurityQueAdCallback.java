/*
 * Reacts to three callbacks of its superclass for a SecurityQueAdLoadCallback owner, reaching that
 * owner's activity and dialog through the owner field. Each callback clears the shared
 * SplashActivity.interstitialAd. a() then, on the UI thread, requests a new one and calls
 * proceedToNextScreen, while b() dismisses the dialog and proceeds right away.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.util.Log;

import b6.k_2;

public class SecurityQueAdCallback extends k_2 {
    public final SecurityQueAdLoadCallback owner;
    private static final String TAG = "TAG";
    public SecurityQueAdCallback(SecurityQueAdLoadCallback securityQueAdLoadCallback) {
        this.owner = securityQueAdLoadCallback;
    }

    @Override
    public void a() {
        Log.d(TAG, "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(owner.activity);
                owner.activity.proceedToNextScreen();
            }
        });
    }

    @Override
    public void b(b6.a_2 adError) {
        Log.e(TAG, "failll: --------->");
        SplashActivity.interstitialAd = null;
        owner.dialog.dismiss();
        owner.activity.proceedToNextScreen();
    }

    @Override
    public void c() {
        // Only the shared reference is cleared here; this method opens no screen.
        SplashActivity.interstitialAd = null;
        Log.e(TAG, "showwww: --------->");
    }


}
