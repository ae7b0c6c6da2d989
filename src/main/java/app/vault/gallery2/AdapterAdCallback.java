/*
 * Handles the full-screen events of an interstitial that AdapterAdLoadCallback loaded for a folder
 * tap, reading the adapter, dialog, activity and path from that load callback. Each event empties
 * the shared SplashActivity.interstitialAd slot, and both dismissal and a failed show then open
 * the tapped folder.
 */
package app.vault.gallery2;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import com.google.android.gms.ads.AdError;
import adcore.AdEventCallback;

public class AdapterAdCallback extends AdEventCallback {
    public final AdapterAdLoadCallback loadCallback;

    public AdapterAdCallback(AdapterAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        // On the UI thread the slot is cleared, the next interstitial starts loading and then the
        // folder opens.
        loadCallback.activity.runOnUiThread(() -> {
            SplashActivity.interstitialAd = null;
            SplashActivity.loadInterstitialAd(loadCallback.activity);
            loadCallback.adapter.openFolder(loadCallback.path);
        });
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        Log.e("TAG", "failll: --------->");
        // A failed show still opens the folder and closes the loading dialog kept by the load
        // callback.
        SplashActivity.interstitialAd = null;
        loadCallback.adapter.openFolder(loadCallback.path);
        loadCallback.dialog.dismiss();
    }

    @Override
    public void onAdShown() {
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->");
    }


}
