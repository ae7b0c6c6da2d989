// Stand-in for Google Mobile Ads AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest extends b6.f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends b6.f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
