// Stand-in for a Google Mobile Ads internal loader run on an executor (R8-merged code in app.lock.AdHelper).
package app.locale;

public class ExecutingLoader<T> extends AdLoader<T> {
    public ExecutingLoader(AdLoader<T> loader, TaskExecutor executor) {
    }
}
