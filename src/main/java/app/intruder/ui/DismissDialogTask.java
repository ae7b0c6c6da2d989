/*
 * Runnable posted by CategoryClickListener that shows the stored interstitial ad and then
 * dismisses the loading dialog.
 */
package app.intruder.ui;

import android.app.Dialog;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import ads.AdHelper;
import base.BaseActivity;

public class DismissDialogTask implements Runnable {
    public final BaseActivity activity;
    public final Dialog dialog;

    public DismissDialogTask(IntruderAdapter intruderAdapter, BaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Log.e("ffff", "run: ----->" );
        // Only show the ad while the activity is at least started
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            Log.e("ffff", "run111: ----->" );
            // The shared ad field is read when the task runs, not when it was posted, so it must
            // still be non-null after the one-second delay.
            SplashActivity.interstitialAd.show(activity);
            dialog.dismiss();
        } else {
            // The same task is handed to AdHelper.runOnStart instead, and the dialog is left open.
            AdHelper.runOnStart(activity, this);
        }
    }
}
