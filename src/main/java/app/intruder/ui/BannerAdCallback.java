/*
 * Receives the result of an interstitial ad load that starts when an intruder image is opened. On
 * success it stores the ad in SplashActivity.interstitialAd, closes the loading dialog, and either
 * shows the ad or opens ImageShowActivity for the file. On failure it clears the stored ad and
 * opens the image. FullScreenAdCallback later reads its dialog, activity and file.
 */
package app.intruder.ui;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import adcore.AdLoadError;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ImageShowActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import base.BaseActivity;

import interstitial.AdLoader;
import interstitial.FullScreenCallback;

import java.io.File;

public class BannerAdCallback extends FullScreenCallback {
    public final Dialog dialog;
    public final BaseActivity activity;
    public final File file;

    public BannerAdCallback(IntruderAdapter intruderAdapter, Dialog dialog, BaseActivity activity, File file) {
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onAdLoaded(Object loaded) {
        // The loaded object is cast to AdLoader, and any other type throws ClassCastException.
        AdLoader interstitialAd = (AdLoader) loaded;
        Log.e("TAG", "load: --------->" );
        SplashActivity.interstitialAd = interstitialAd;
        dialog.dismiss();

        // If the activity is not at least started, the ad stays stored but unshown, and the image
        // is opened here.
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            Log.e("TAG", "onloadfinish: ------->" );
            SplashActivity.interstitialAd.show(activity);
        } else {
            activity.startActivity(new Intent(activity, ImageShowActivity.class) .putExtra("pathh", file.getAbsolutePath()));
        }

        // The callback is attached in both branches and keeps a reference to this object, so it
        // reaches the same activity, file and dialog.
        SplashActivity.interstitialAd.setFullScreenCallback(new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailed(AdLoadError adLoadError) {
        Log.e("TAG", "faileddd: --------->" );
        // Clearing the shared field sends the next threshold click in CategoryClickListener down
        // the load path again instead of the show path.
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "faileddd codeeeee: --------->" +adLoadError.code);
        // A failed load still opens the image, so the tap ends on the picture either way.
        activity.startActivity(new Intent(activity, ImageShowActivity.class) .putExtra("pathh", file.getAbsolutePath()));
        dialog.dismiss(); // Dismiss the ad loading dialog
    }


}
