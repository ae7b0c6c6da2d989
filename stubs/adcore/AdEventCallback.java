// Stand-in for Google Mobile Ads FullScreenContentCallback under its renamed name (nothing is ever shown).
package adcore;

import com.google.android.gms.ads.AdError;

public abstract class AdEventCallback extends b6.k_2 {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdFailed(AdError error) {
    }

    public void onAdShowed() {
    }

    public void onAdShown() {
    }
}
