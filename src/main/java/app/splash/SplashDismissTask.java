package app.splash;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ApplythemeActivity;

import ads.AdHelper;
import base.BaseActivity;

/**
 * Calls d on the shared ad and dismisses the dialog together, but only while the activity is at
 * least STARTED; otherwise it runs again when the activity starts.
 */
public class SplashDismissTask implements Runnable {
    public final BaseActivity activity;
    public final Dialog dialog;

    public SplashDismissTask(ApplythemeActivity splashActivity, BaseActivity baseActivity, Dialog dialog2) {
        this.activity = baseActivity;
        this.dialog = dialog2;
    }

    @Override
    public void run() 
    {
        Log.e("ffff", "run: ----->");
        // Show the ad only while the activity is at least started
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            Log.e("ffff", "run111: ----->");
            SplashActivity.interstitialAd.d(activity);
            dialog.dismiss();
        } else {
            AdHelper.runOnStart(activity, this);
        }
    }
}
