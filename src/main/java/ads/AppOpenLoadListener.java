/*
 * Stores each o6.b_2 passed to a() in the static AdHelper.secondNativeAd field.
 */
package ads;

public class AppOpenLoadListener implements o6.b_2.c_2 {
    @Override
    public void a(o6.b_2 nativeAd) {
        AdHelper.secondNativeAd = nativeAd;
    }
}
