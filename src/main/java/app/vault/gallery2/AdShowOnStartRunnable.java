package app.vault.gallery2;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;

import ads.AdHelper;
import base.BaseActivity;

// Shows the interstitial and closes the loading dialog once the activity is at least started
public class AdShowOnStartRunnable implements Runnable {
    public final BaseActivity activity;
    public final Dialog dialog;

    public AdShowOnStartRunnable(AlbumsActivity albumsActivity, BaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Log.e("ffff", "run: ----->");
        // Showing a full-screen ad on an activity below STARTED is avoided; in that case this
        // runs again when the activity starts.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Log.e("ffff", "run111: ----->");
            // Expects the shared ad slot to still hold an ad when this runs.
            SplashActivity.interstitialAd.show(activity);
            dialog.dismiss();
        } else {
            AdHelper.runOnStart(activity, this);
        }
    }
}
