// Stand-in for the Google Mobile Ads task that reports initialization completion to the listener (obfuscated name).
package app.locale;

public class iq implements Runnable {
    private final kq a;
    private final g6.b_2 b;

    public iq(kq manager, g6.b_2 listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(a.c());
    }
}
