// Stand-in for the Google Mobile Ads internal executors (R8-merged code in app.lock.AdHelper).
package app.locale;

public class AdExecutors {
    public static final TaskExecutor background = new TaskExecutor();
}
