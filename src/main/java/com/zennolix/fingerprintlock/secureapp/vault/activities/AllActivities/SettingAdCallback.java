/*
 * Reacts to callbacks of its superclass for a SettingActivity.SettingAdLoadCallback owner, reading
 * that owner's host, settingActivity, mode and dialog fields. Both a() and b() clear the shared
 * SplashActivity.interstitialAd and then open the next settings screen chosen by mode. Only a()
 * posts its work to the UI thread and requests a new ad from SplashActivity. Only b() dismisses
 * the owner's dialog.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import b6.k_2;

/**
 * Handles interstitial events for SettingActivity. Mode 2 opens SecurityQueActivity with class
 * "setting"; any other mode opens ChangePasswordActivity with the activity's lockType.
 */
public class SettingAdCallback extends k_2 {
    public final SettingActivity.SettingAdLoadCallback owner;
private static final String TAG="TAG";

    public SettingAdCallback(SettingActivity.SettingAdLoadCallback loadCallback) {
        this.owner = loadCallback;
    }

    @Override
    public void a() {
        // The work is posted through host, while the Intents start from settingActivity; these are
        // two separate fields of the owner.
        owner.host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(owner.host);
                if (owner.mode == 2) {
                    SettingActivity.SettingAdLoadCallback loadCallback = owner;
                    Activity activity = loadCallback.settingActivity;
                    activity.startActivity(new Intent(loadCallback.settingActivity, SecurityQueActivity.class).putExtra("class", "setting"));
                    return;
                }
                SettingActivity.SettingAdLoadCallback loadCallback2 = owner;
                Activity activity2 = loadCallback2.settingActivity;
                activity2.startActivity(new Intent(loadCallback2.settingActivity, ChangePasswordActivity.class).putExtra("class", owner.settingActivity.lockType));
            }
        });
    }

    @Override
    public void b(b6.a_2 error) {

        SplashActivity.interstitialAd = null;
        Log.e(TAG, "failll: --------->");

                // Same mode branch as in a(), but it runs on the calling thread and requests no
                // new ad load.
                if (owner.mode == 2) {
                    SettingActivity.SettingAdLoadCallback loadCallback = owner;
                    Activity activity = loadCallback.settingActivity;
                    activity.startActivity(new Intent(loadCallback.settingActivity, SecurityQueActivity.class).putExtra("class", "setting"));
                } else {
                    SettingActivity.SettingAdLoadCallback loadCallback2 = owner;
                    Activity activity2 = loadCallback2.settingActivity;
                    activity2.startActivity(new Intent(loadCallback2.settingActivity, ChangePasswordActivity.class).putExtra("class", owner.settingActivity.lockType));
                }
        // The dialog is dismissed only after the next activity has been started.
        owner.dialog.dismiss();
    }



    @Override
    public void c() {
        // Only the shared reference is cleared; no screen is opened from here.
        SplashActivity.interstitialAd = null;
        Log.e(TAG, "showwww: --------->");
    }

}
