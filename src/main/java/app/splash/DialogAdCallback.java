/*
 * Follows a shown ad for AdLoadListener and reaches through its owner for the activity and the
 * dialog. Each event sets the static SplashActivity.interstitialAd to null. Dismissal also
 * requests a new ad and finishes the activity, while a show failure shows the applied message,
 * dismisses the dialog and finishes.
 */
package app.splash;

import android.util.Log;
import android.widget.Toast;

import adcore.AdEventCallback;
import com.google.android.gms.ads.AdError;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import base.BaseActivity;

public class DialogAdCallback extends AdEventCallback {
    public final AdLoadListener owner;

    public DialogAdCallback(AdLoadListener adLoadListener) {
        this.owner = adLoadListener;
    }

    @Override
    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        // Posted to the UI thread, or run at once if already on it, so the clear, the reload and
        // the finish all happen there in that order.
        this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(owner.activity);
                owner.activity.finish();
            }
        });
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        Log.e("TAG", "failll: --------->");
        final AdLoadListener adLoadListener = this.owner;
        SplashActivity.interstitialAd = null;
        BaseActivity baseActivity = adLoadListener.activity;
        Toast.makeText(baseActivity, baseActivity.getResources().getString(R.string.applied), Toast.LENGTH_SHORT).show();
        adLoadListener.dialog.dismiss();
        adLoadListener.activity.finish();
    }

    @Override
    public void onAdShowed() {
        // Cleared as soon as the ad appears, so the shared field holds no ad while this one is on
        // screen.
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->");
    }
}
