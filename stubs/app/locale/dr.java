// Stand-in for the Google Mobile Ads VideoOptions parcel (obfuscated name).
package app.locale;

public class dr {
    public dr(b6.r videoOptions) {
    }
}
