// Stand-in for the Google Mobile Ads NativeAdOptions parcel (obfuscated name).
package app.locale;

public class wt {
    public wt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, dr videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
