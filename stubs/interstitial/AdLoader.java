// Stand-in for Google Mobile Ads InterstitialAd under its renamed name; load and show are those of k6.a_2.
package interstitial;

public class AdLoader extends k6.a_2 {
}
