package ads;

/**
 * Stores the loaded ad in AdHelper.thirdNativeAd, replacing any earlier one.
 */
public class ThirdNativeAdListener implements o6.b_2.c_2 {
    @Override
    public void a(o6.b_2 nativeAd) {
        AdHelper.thirdNativeAd = nativeAd;
    }
}
