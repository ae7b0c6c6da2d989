// Stand-in for the Google Mobile Ads fallback loader callback under its renamed name.
package app.locale;

public class FallbackAdCallback {
}
