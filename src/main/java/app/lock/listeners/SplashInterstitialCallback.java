/*
 * Callback that SplashAdRunnable attaches to SplashActivity.splashAd. Every one of its three
 * overrides clears the static splashAd. a() and b() also call SplashActivity.loadInterstitialAd
 * and gotoHome, with a() doing so on the UI thread through runOnUiThread. c() only clears.
 */
package app.lock.listeners;

import android.util.Log;

import b6.a_2;
import b6.k_2;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class SplashInterstitialCallback extends k_2 {

    public final SplashActivity activity;
    
    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        this.activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                SplashActivity.splashAd = null;
                Log.d("TOV22", "onAdDismissedFullScreenContent");
                SplashActivity.loadInterstitialAd(activity);
                activity.gotoHome();
            }
        });
    }
    
    @Override
    public void b(a_2 adError) {
        SplashActivity.splashAd = null;
        SplashActivity.loadInterstitialAd(this.activity);
        activity.gotoHome();
    }
    
    @Override
    public void c() {
        SplashActivity.splashAd = null;
    }
}
