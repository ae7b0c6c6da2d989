/*
 * Handles the full-screen events of an interstitial that was already cached when a move was
 * requested in AlbumsActivity. Each event empties the shared SplashActivity.interstitialAd slot.
 * The move of the folder list through showMoveProgress follows a failed show or the ad being
 * closed. No dialog is held here.
 */
package app.vault.gallery2;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;

import java.util.List;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;
import ads.TextUtils2;
import base.BaseActivity;
import util.LogTextBuilder;

public class AlbumsInterstitialCallback extends AdEventCallback {
    public final AlbumsActivity albumsActivity;
    public final BaseActivity activity;
    public final List folders;

    public AlbumsInterstitialCallback(AlbumsActivity albumsActivity, BaseActivity activity, List folders) {
        this.albumsActivity = albumsActivity;
        this.activity = activity;
        this.folders = folders;
    }

    /**
     * A failed show logs the error message and starts the move without waiting.
     */
    @Override
    public void onAdFailedToShow(AdError adError) {
        SplashActivity.interstitialAd = null;
        TextUtils2.appendAndLog(LogTextBuilder.start("run: ----->"), adError.message, "ffff");
        albumsActivity.showMoveProgress(folders);
    }

    @Override
    public void onAdDismissed() {
        Log.e("ffff", "run222: ----->");

        // After the ad closes, the next interstitial starts loading and then the move begins, both
        // on the UI thread.
        activity.runOnUiThread(() -> {
            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(activity);

            albumsActivity.showMoveProgress(folders);
        });
    }

    /**
     * The slot is emptied as soon as the ad appears, before it is closed.
     */
    @Override
    public void onAdShown() {
        SplashActivity.interstitialAd = null;
    }
}
