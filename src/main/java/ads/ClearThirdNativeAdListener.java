/*
 * Sets the static AdHelper.thirdNativeAd to null whenever c() receives an error.
 */
package ads;

public class ClearThirdNativeAdListener extends b6.c_2 {
    @Override
    public void c(b6.l_2 adError) {
        AdHelper.thirdNativeAd = null;
    }
}
