/*
 * Extends b6.k_2 with three overrides, and each one clears the shared
 * SplashActivity.interstitialAd slot. a() and b() then open the stored item through the adapter,
 * and a() also starts loading the next interstitial for the stored activity.
 * ItemToggleClickListener builds one of these with the tapped folder and passes it to the current
 * interstitial.
 */
package app.vault.folders;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import ads.TextUtils2;

public class AdLoadCallback extends b6.k_2 {
    public final FolderAdapter adapter;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final FileItem item;

    public AdLoadCallback(FolderAdapter adapter, androidx.appcompat.app.AppCompatActivity activity, FileItem item) {
        this.adapter = adapter;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void a() {
        Log.e("ffff", "run222: ----->");
        // Only a() posts its steps to the activity's UI thread; b() runs them directly on whatever
        // thread calls it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashActivity.interstitialAd = null;
                SplashActivity.loadInterstitialAd(activity);

                adapter.openFolder(item);
            }
        });
    }

    @Override
    public void b(b6.a_2 adError) {
        TextUtils2.appendAndLog(new StringBuilder("run: ----->"), adError.a, "ffff");
        SplashActivity.interstitialAd = null;
        adapter.openFolder(item);
    }

    @Override
    public void c() {
        SplashActivity.interstitialAd = null;
    }
}
