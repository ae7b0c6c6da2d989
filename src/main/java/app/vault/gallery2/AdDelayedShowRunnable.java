package app.vault.gallery2;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import ads.AdHelper;
import base.BaseActivity;

// Helper class to delay show interstitial
public class AdDelayedShowRunnable implements Runnable {
    public final BaseActivity activity;
    public final Dialog dialog;

    public AdDelayedShowRunnable(FolderAdapter adapter, BaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Log.e("ffff", "run: ----->");
        // Runs 1000 ms after the tap. The ad is shown only while the activity is at least STARTED;
        // otherwise this runs again when the activity starts.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Log.e("ffff", "run111: ----->");
            // Expects the shared ad slot to still hold an ad.
            SplashActivity.interstitialAd.show(activity);
            dialog.dismiss();
        } else {
            AdHelper.runOnStart(activity, this);
        }
    }
}
