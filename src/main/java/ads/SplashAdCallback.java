/*
 * Handles the splash interstitial's callbacks for AdHelper.showSplashAd. b clears
 * SplashActivity.interstitialAd, logs the error and starts targetClass directly. c only clears the
 * field. a hands the rest to SplashStartTask on the UI thread.
 */
package ads;

import android.content.Intent;
import android.util.Log;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class SplashAdCallback extends b6.k_2 {

    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Class targetClass;

    public SplashAdCallback(androidx.appcompat.app.AppCompatActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void b(b6.a_2 adError) {
        SplashActivity.interstitialAd = null;
        TextUtils2.appendAndLog(LogTextBuilder.start("run: ----->"), adError.a, "ffff");
        activity.startActivity(new Intent(activity, targetClass));
    }

    @Override
    public void c() {
        SplashActivity.interstitialAd = null;
    }

    @Override
    public void a() {
        Log.e("ffff", "run222: ----->");
        activity.runOnUiThread(new SplashStartTask(this));
    }
}
