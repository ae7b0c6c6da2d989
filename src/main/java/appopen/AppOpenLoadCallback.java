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

    /** The loaded ad is shown on the splash; the listener hears when it closes or fails to show. */
    @Override
    public void b(Object ad) {
        d6.a_2 appOpenAd = (d6.a_2) ad;
        appOpenAd.b(new b6.k_2() {
            @Override
            public void a() {
                listener.afterEventAction(true);
            }

            @Override
            public void b(b6.a_2 adError) {
                listener.afterEventAction(false);
            }
        });
        appOpenAd.d(manager.activity);
    }
}
