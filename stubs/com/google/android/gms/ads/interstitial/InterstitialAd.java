// Stand-in for Google Mobile Ads InterstitialAd; load and show are those of k6.a_2.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd extends k6.a_2 {
}
