package app.vault.folders;

import android.app.Dialog;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import ads.AdHelper;

/**
 * Runs one second after the ad path starts. Below STARTED it runs again when the activity starts,
 * so the ad is shown and the loading dialog closed then.
 */
public class AdWaitRunnable implements Runnable {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Dialog dialog;

    public AdWaitRunnable(FolderAdapter adapter, androidx.appcompat.app.AppCompatActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Log.e("ffff", "run: ----->");
        // Show the ad only while the activity is at least started
        boolean isAtLeast = activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0;
        if (isAtLeast){
            Log.e("ffff", "run111: ----->");
            SplashActivity.interstitialAd.d(activity);
            dialog.dismiss();
        } else {
            AdHelper.runOnStart(activity, this);
        }
    }
}
