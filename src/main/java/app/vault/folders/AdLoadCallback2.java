/*
 * Reacts to the two outcomes of an asynchronous load started for a folder tap, sharing the result
 * through the static SplashActivity.interstitialAd. On failure, a clears that field, opens the
 * folder and closes the loading dialog. On success, b stores the result, closes the dialog, then
 * either calls d on it or opens the folder, and finally registers a FullScreenAdCallback built
 * around this callback.
 */
package app.vault.folders;

import android.app.Dialog;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import b6.l_2;
import androidx.appcompat.app.AppCompatActivity;
import k6.a_2;
import k6.b_2;

public class AdLoadCallback2 extends b_2 {

    public final Dialog loadingDialog;
    public final AppCompatActivity activity;
    public final FileItem item;
    public final FolderAdapter host;


    public AdLoadCallback2(FolderAdapter host, Dialog loadingDialog, AppCompatActivity activity, FileItem item) {
        this.host = host;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.item = item;
    }


    @Override
    public void a(l_2 adLoadError) {
        Log.e("TAG", "faileddd: --------->");
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "faileddd codeeeee: --------->" + adLoadError.a);

        host.openFolder(item);

        loadingDialog.dismiss();
    }


    @Override
    public void b(Object o) {
        Log.e("TAG", "load: --------->");

        a_2 ad = (a_2) o;
        SplashActivity.interstitialAd = ad;

        loadingDialog.dismiss();
        // show the ad only while the activity is at least started
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            Log.e("TAG", "onloadfinish: ------->");
            SplashActivity.interstitialAd.d(activity);
        } else {
            // Lifecycle states are ordered, so anything below STARTED, such as CREATED or
            // DESTROYED, lands here.
            host.openFolder(item);
        }
        SplashActivity.interstitialAd.b(new FullScreenAdCallback(this));
    }

}
