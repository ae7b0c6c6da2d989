/*
 * Handles the full-screen events of an interstitial that AlbumsAdLoadCallback loaded before
 * folders are moved. It reads the albums activity, dialog and folder list from that load callback.
 * Each event empties the shared SplashActivity.interstitialAd slot, and both dismissal and a
 * failed show then start the move through showMoveProgress.
 */
package app.vault.gallery2;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;

public class AlbumsAdCallback extends AdEventCallback {
    public final AlbumsAdLoadCallback loadCallback;

    public AlbumsAdCallback(AlbumsAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        // On the UI thread the next interstitial starts loading before the move begins.
        loadCallback.activity.runOnUiThread(() -> {
            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(loadCallback.activity);
            loadCallback.albumsActivity.showMoveProgress(loadCallback.folders);
        });
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        Log.e("TAG", "failll: --------->");
        SplashActivity.interstitialAd = null;
        loadCallback.albumsActivity.showMoveProgress(loadCallback.folders);
        loadCallback.dialog.dismiss();
    }

    @Override
    public void onAdShown() {
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->");
    }


}
