// Stand-in for the Google Mobile Ads app-open ad manager (obfuscated name): every load reports failure (no fill) to its load callback.
package app.locale;

import android.os.Handler;
import android.os.Looper;

public class qo {
    private yh listener;

    public void J3(hn orientation) {
    }

    public void d3(yh listener) {
        this.listener = listener;
    }

    public void B3(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.a(new b6.l_2(3));
            }
        });
    }
}
