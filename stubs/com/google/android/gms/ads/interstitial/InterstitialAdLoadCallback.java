// Stand-in for Google Mobile Ads InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends k6.b_2 {
    @Override
    public void a(b6.l_2 error) {
        // Only the error code is passed on, whereas the real LoadAdError also carries a message
        // and domain.
        onAdFailedToLoad(new LoadAdError(error.a));
    }

    @Override
    public void b(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
