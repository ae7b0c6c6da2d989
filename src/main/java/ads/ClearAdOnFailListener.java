/*
 * Sets the static AdHelper.secondNativeAd to null whenever c() receives an error.
 */
package ads;

public class ClearAdOnFailListener extends b6.c_2 {
    @Override
    public void c(b6.l_2 adError) {
        AdHelper.secondNativeAd = null;
    }
}
