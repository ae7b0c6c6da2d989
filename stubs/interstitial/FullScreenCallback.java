// Stand-in for Google Mobile Ads InterstitialAdLoadCallback under its renamed name.
package interstitial;

import adcore.AdLoadError;

/**
 * Every load failure is reported with the fixed message "No fill."
 */
public abstract class FullScreenCallback extends k6.b_2 {
    @Override
    public void a(b6.l_2 error) {
        onAdFailedToLoad(new AdLoadError(error.a, "No fill."));
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
        onAdFailed(error);
    }

    public void onAdFailed(AdLoadError error) {
    }
}
