package app.lock.listeners;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

import adsdk.AdEventListener;
import adcore.AdLoadError;
import ads.AdHelper;

/**
 * Clears the cached native ad when an ad fails to load.
 */
public class StartAdFailedCallback extends AdEventListener {
    /**
     * The activity argument is accepted but never kept.
     */
    public StartAdFailedCallback(StartActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        // After a failed load, readers of AdHelper.nativeAd see no ad instead of a stale one.
        AdHelper.nativeAd = null;
        Log.e("Marisol.....", "admob onAdFailedToLoad: " + loadAdError);
    }
}
