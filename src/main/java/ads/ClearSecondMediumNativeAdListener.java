/*
 * Sets the static AdHelper.secondMediumNativeAd to null whenever c() receives an error.
 */
package ads;

public class ClearSecondMediumNativeAdListener extends b6.c_2 {
    @Override
    public void c(b6.l_2 adError) {
        AdHelper.secondMediumNativeAd = null;
    }
}
