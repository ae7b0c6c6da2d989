/*
 * Reacts to the outcome of an ad load that runs behind a dialog, keeping the result in the static
 * SplashActivity.interstitialAd, which other callbacks also read and clear. Failure clears that
 * field, shows the applied message, dismisses the dialog and finishes the activity. Success stores
 * the ad and dismisses the dialog, then either calls d on the ad or finishes the activity, and
 * finally hands this listener to a DialogAdCallback, which reads its dialog and activity fields.
 */
package app.splash;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import adcore.AdLoadError;

import util.LogTextBuilder;

import ads.TextUtils2;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ApplythemeActivity;

import base.BaseActivity;

import interstitial.AdLoader;
import interstitial.FullScreenCallback;

public class AdLoadListener extends FullScreenCallback {
    public final Dialog dialog;
    public final BaseActivity activity;

    @Override
    public void onAdFailedToLoad(AdLoadError adLoadError) {
        Log.e("TAG", "faileddd: --------->");
        // Cleared first, so code that reads the shared field sees no ad after a failed load.
        SplashActivity.interstitialAd = null;

        TextUtils2.appendAndLog(LogTextBuilder.start("faileddd codeeeee: --------->"), adLoadError.a, "TAG");

        Toast.makeText(activity, activity.getResources().getString(R.string.applied), Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
        activity.finish();

    }

    public AdLoadListener(ApplythemeActivity splashActivity, Dialog dialog2, BaseActivity baseActivity) {
        this.dialog = dialog2;
        this.activity = baseActivity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        Log.e("TAG", "load: --------->");
        // The cast throws ClassCastException if the loader delivers anything other than an
        // AdLoader.
        SplashActivity.interstitialAd = (AdLoader) loadedAd;
        this.dialog.dismiss();

        // Show right away only while the activity is at least started
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            Log.e("TAG", "onloadfinish: ------->");
            SplashActivity.interstitialAd.d(activity);
        } else {
            activity.finish();
        }
        // Runs after both branches, so the callback is attached even when the activity was
        // finished instead of d being called.
        SplashActivity.interstitialAd.b(new DialogAdCallback(this));
    }

}
