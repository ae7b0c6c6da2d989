// Stand-in for the Google Mobile Ads app-open orientation parcel (obfuscated name).
package app.locale;

public class hn {
    public hn(int orientation) {
    }
}
