// Stand-in for a Google Mobile Ads internal loader wrapper (R8-merged code in app.lock.AdHelper).
package app.locale;

public class WrappedLoader<T> extends AdLoader<T> {
    public WrappedLoader(AdLoader<T> loader) {
    }
}
