// Stand-in for the Google Mobile Ads fallback native ad loader under its renamed name.
package app.locale;

public class NullAdLoader extends NativeAdHost {
    public NullAdLoader(FallbackAdCallback callback) {
    }
}
