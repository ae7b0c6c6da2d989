// Stand-in for a Google Mobile Ads internal ad loader (R8-merged code in app.lock.AdHelper); loads nothing.
package app.locale;

public class AdLoader<T> {
}
