// Stand-in for the Google Mobile Ads internal ad format (R8-merged code in app.lock.AdHelper).
package app.locale;

public enum AdFormat {
    AppOpen
}
