// Stand-in for Google Mobile Ads AdRequest and its Builder under their renamed names.
package adsdk;

import android.os.Bundle;

public class BannerRequest extends b6.f_2 {
    public BannerRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends b6.f_2.a_2 {
        public void addExtrasBundle(Class<?> adapterClass, Bundle extras) {
        }
    }
}
