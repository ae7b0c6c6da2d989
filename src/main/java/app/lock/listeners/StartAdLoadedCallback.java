/*
 * Logs the load and stores the ad in the static AdHelper.nativeAd, the same field
 * StartAdFailedCallback clears on failure. The activity argument is not kept.
 */
package app.lock.listeners;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

import ads.AdHelper;
import nativeads.LoadedNativeAd;

/**
 * Stores the loaded native ad.
 */
public class StartAdLoadedCallback implements LoadedNativeAd.LoadListener {
    public StartAdLoadedCallback(StartActivity activity) {
    }

    @Override
    public void onAdLoaded(LoadedNativeAd loadedAd) {
        Log.e("Marisol.....", "admob Loading: ");
        AdHelper.nativeAd = loadedAd;
    }
}
