// Stand-in for the Google Mobile Ads AdListener wrapper under its renamed name.
package app.locale;

import adsdk.AdEventListener;

public class AdListenerWrapper extends um {
    public AdListenerWrapper(AdEventListener listener) {
        super(listener);
    }
}
