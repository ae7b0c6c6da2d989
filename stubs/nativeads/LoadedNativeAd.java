// Stand-in for Google Mobile Ads NativeAd and its OnNativeAdLoadedListener under renamed names.
package nativeads;

public abstract class LoadedNativeAd extends o6.b_2 {
    public interface LoadListener {
        void onAdLoaded(LoadedNativeAd ad);
    }
}
