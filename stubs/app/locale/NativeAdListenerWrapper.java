// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper under its renamed name.
package app.locale;

import nativeads.LoadedNativeAd;

public class NativeAdListenerWrapper {
    public NativeAdListenerWrapper(LoadedNativeAd.LoadListener listener) {
    }
}
