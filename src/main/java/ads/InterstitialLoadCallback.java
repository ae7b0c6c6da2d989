/*
 * Handles the result of the interstitial request sent by AdHelper.showInterstitialThenStart. On
 * success it stores the ad in SplashActivity.interstitialAd, closes the loading dialog and, when
 * the activity is at least STARTED, calls d(activity) on it. On failure it clears that field,
 * starts targetClass and closes the dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class InterstitialLoadCallback extends k6.b_2 {

    public final Dialog dialog;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Class targetClass;

    public InterstitialLoadCallback(Dialog dialog, androidx.appcompat.app.AppCompatActivity activity, Class targetClass) {
        this.dialog = dialog;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void b(Object o) {
        k6.a_2 interstitialAd = (k6.a_2) o;
        Log.e("TAG", "load: --------->");
        SplashActivity.interstitialAd = interstitialAd;
        dialog.dismiss();
        // Below STARTED the ad is kept but not shown, and targetClass is started at once.
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            Log.e("TAG", "onloadfinish: ------->");
            SplashActivity.interstitialAd.d(activity);
        } else {
            activity.startActivity(new Intent(activity, targetClass));
        }
        // Attached after d(activity) has been called; InterstitialCallback receives this object
        // and so can reach the dialog, the activity and targetClass.
        SplashActivity.interstitialAd.b(new InterstitialCallback(this));
    }


    @Override
    public void a(b6.l_2 adError) {
        Log.e("TAG", "faileddd: --------->");
        SplashActivity.interstitialAd = null;
        TextUtils2.appendAndLog(LogTextBuilder.start("faileddd codeeeee: --------->"), adError.a, "TAG");
        activity.startActivity(new Intent(activity, targetClass));
        dialog.dismiss();
    }
}
