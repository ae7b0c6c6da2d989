// Stand-in for Google Mobile Ads AdListener under its renamed name.
package adsdk;

import adcore.AdLoadError;

public abstract class AdEventListener extends b6.c_2 {
    @Override
    public void c(b6.l_2 error) {
        onAdFailedToLoad(new AdLoadError(error.a, "No fill."));
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
