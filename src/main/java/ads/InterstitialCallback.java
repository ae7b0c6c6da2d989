/*
 * Reacts to the three overrides of b6.k_2 using the activity, targetClass and dialog of its
 * InterstitialLoadCallback owner. Before navigating, a() asks SplashActivity.loadInterstitialAd to
 * load the next ad. c() only clears the static field and starts nothing. b() also dismisses the
 * owner's dialog after starting targetClass.
 */
package ads;

import android.content.Intent;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

/**
 * Every path clears SplashActivity.interstitialAd. Both a() and b() then start owner.targetClass.
 */
public class InterstitialCallback extends b6.k_2 {
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback activityBinder) {
        this.owner = activityBinder;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        // runOnUiThread moves the static-field update, the next load and startActivity onto the
        // main thread, whichever thread calls a().
        this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(owner.activity);
                InterstitialCallback.this.owner.activity.startActivity(new Intent(owner.activity, owner.targetClass));
            }
        });
    }

    @Override
    public void c() {
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->");
    }

    @Override
    public void b(b6.a_2 adError) {
        Log.e("TAG", "failll: --------->");
        SplashActivity.interstitialAd = null;
        this.owner.activity.startActivity(new Intent(this.owner.activity, this.owner.targetClass));
        this.owner.dialog.dismiss();
    }
}
