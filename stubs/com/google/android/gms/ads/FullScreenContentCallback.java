// Stand-in for Google Mobile Ads FullScreenContentCallback (nothing is ever shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback extends b6.k_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
