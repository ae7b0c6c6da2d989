/*
 * Has the same b6.k_2 shape as AdLoadCallback, but reads the activity, loading dialog, host and
 * item from the AdLoadCallback2 it was built with. All three overrides clear
 * SplashActivity.interstitialAd. a() also reloads one on the UI thread and opens the folder, and
 * b() opens the folder and dismisses the loading dialog.
 */
package app.vault.folders;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class FullScreenAdCallback extends b6.k_2 {
    public final AdLoadCallback2 holder;

    public FullScreenAdCallback(AdLoadCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        Log.e("TAG", "fullload: --------->");
        holder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(holder.activity);

                holder.host.openFolder(holder.item);
            }
        });
    }

    @Override
    public void b(b6.a_2 adError) {
        Log.e("TAG", "failll: --------->");
        SplashActivity.interstitialAd = null;
        holder.host.openFolder(holder.item);
        holder.loadingDialog.dismiss();
    }

    @Override
    public void c() {
        SplashActivity.interstitialAd = null;
        Log.e("TAG", "showwww: --------->");
    }
}
