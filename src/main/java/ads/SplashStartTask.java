/*
 * Runs on the UI thread after SplashAdCallback.a. It clears the shared interstitial, calls
 * SplashActivity.loadInterstitialAd with the activity, and only then starts targetClass.
 */
package ads;

import android.content.Intent;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class SplashStartTask implements Runnable {
    public final SplashAdCallback owner;

    public SplashStartTask(SplashAdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SplashActivity.interstitialAd = null;
        SplashActivity.loadInterstitialAd(owner.activity);
        owner.activity.startActivity(new Intent(owner.activity, owner.targetClass));
    }
}
