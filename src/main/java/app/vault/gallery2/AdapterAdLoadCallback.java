/*
 * Receives the result of an interstitial load started by a folder tap and decides whether the
 * folder opens now or after the ad. The loading dialog is dismissed on either outcome. A loaded ad
 * goes into the shared SplashActivity.interstitialAd slot, and AdapterAdCallback then handles its
 * later events.
 */
package app.vault.gallery2;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import adcore.AdLoadError;
import interstitial.AdLoader;
import interstitial.FullScreenCallback;
import ads.TextUtils2;
import base.BaseActivity;
import util.LogTextBuilder;

public class AdapterAdLoadCallback extends FullScreenCallback {
    public final FolderAdapter adapter;
    public final Dialog dialog;
    public final BaseActivity activity;
    public final String path;

    public AdapterAdLoadCallback(FolderAdapter adapter, Dialog dialog, BaseActivity activity, String path) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.activity = activity;
        this.path = path;

    }
/**
 * On a failed load the slot is cleared and the folder opens anyway, so a missing ad does not block
 * the tap.
 */
@Override
public void onAdFailedToLoad(AdLoadError adLoadError) {
    Log.e("TAG", "faileddd: --------->");
    SplashActivity.interstitialAd = null;
    TextUtils2.appendAndLog(LogTextBuilder.start("faileddd codeeeee: --------->"), adLoadError.message, "TAG");
    adapter.openFolder(path);
    dialog.dismiss();

}

@Override
public void onAdLoaded(Object o) {
    AdLoader ad = (AdLoader) o;
    Log.e("TAG", "load: --------->");
    SplashActivity.interstitialAd = ad;
    dialog.dismiss();
    // The ad is shown only while the activity is at least STARTED; otherwise the folder opens at
    // once and the loaded ad stays in the slot.
    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        Log.e("TAG", "onloadfinish: ------->");
        SplashActivity.interstitialAd.show(activity);
    } else {
        adapter.openFolder(path);
    }
    // AdapterAdCallback gets this object so it can reach the adapter, dialog and path when the ad
    // closes or fails to show.
    SplashActivity.interstitialAd.setFullScreenCallback(new AdapterAdCallback(this));
}
}
