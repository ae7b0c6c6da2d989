/*
 * Receives the result of an interstitial load started before folders are moved out of
 * AlbumsActivity. It then starts the move through showMoveProgress, either at once or after the
 * ad. The loading dialog is dismissed on either outcome. A loaded ad is put in the shared
 * SplashActivity.interstitialAd slot, and AlbumsAdCallback is attached to handle its later events.
 */
package app.vault.gallery2;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;

import java.util.List;

import adcore.AdLoadError;
import interstitial.AdLoader;
import interstitial.FullScreenCallback;
import ads.TextUtils2;
import base.BaseActivity;
import util.LogTextBuilder;

public class AlbumsAdLoadCallback extends FullScreenCallback {
    public final AlbumsActivity albumsActivity;
    public final Dialog dialog;
    public final BaseActivity activity;
    public final List folders;

    public AlbumsAdLoadCallback(AlbumsActivity albumsActivity, Dialog dialog, BaseActivity activity, List folders) {
        this.albumsActivity = albumsActivity;
        this.dialog = dialog;
        this.activity = activity;
        this.folders = folders;

    }
/**
 * A failed load clears the slot and still starts the move with the same folder list.
 */
@Override
public void onAdFailedToLoad(AdLoadError adLoadError) {
    Log.e("TAG", "faileddd: --------->");
    SplashActivity.interstitialAd = null;
    TextUtils2.appendAndLog(LogTextBuilder.start("faileddd codeeeee: --------->"), adLoadError.message, "TAG");
    albumsActivity.showMoveProgress(folders);
    dialog.dismiss();

}

@Override
public void onAdLoaded(Object o) {
    AdLoader ad = (AdLoader) o;
    Log.e("TAG", "load: --------->");
    SplashActivity.interstitialAd = ad;
    dialog.dismiss();
    // The ad is shown only while the activity is at least STARTED. Otherwise it stays cached in
    // the slot and the move starts at once.
    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        Log.e("TAG", "onloadfinish: ------->");
        SplashActivity.interstitialAd.show(activity);
    } else {
        albumsActivity.showMoveProgress(folders);
    }
    // AlbumsAdCallback gets this object so it can reach the albums activity, dialog and folders
    // when the ad closes or fails to show.
    SplashActivity.interstitialAd.setFullScreenCallback(new AlbumsAdCallback(this));
}
}
