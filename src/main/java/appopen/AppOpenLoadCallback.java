package appopen;

/**
 * Result of the splash app-open ad load; either way the splash goes on through the listener.
 */
public class AppOpenLoadCallback extends d6.a_2.a_3 {
    public final AppOpenManager manager;
    public final AfterEventListener listener;

    public AppOpenLoadCallback(AppOpenManager manager, AfterEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void a(b6.l_2 error) {
        listener.afterEventAction(false);
    }

    @Override
    public void b(Object ad) {
        listener.afterEventAction(true);
    }
}
