// Stand-in for a Google Mobile Ads internal composite loader (R8-merged code in app.lock.AdHelper).
package app.locale;

public class CompositeLoader<T> extends AdLoader<T> {
    public CompositeLoader(AdLoader<T> first, AdLoader<T> second, Object callback, Object options, TaskExecutor executor) {
    }
}
