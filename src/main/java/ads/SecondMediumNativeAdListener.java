package ads;

/**
 * Stores the loaded ad in AdHelper.secondMediumNativeAd, replacing any earlier one.
 */
public class SecondMediumNativeAdListener implements o6.b_2.c_2 {
    @Override
    public void a(o6.b_2 nativeAd) {
        AdHelper.secondMediumNativeAd = nativeAd;
    }
}
