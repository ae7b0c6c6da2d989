// Stand-in for the Google Mobile Ads native ad loader service (obfuscated name): every load reports failure (no fill) to the AdListener.
package app.locale;

import android.os.Handler;
import android.os.Looper;

public class mo {
    private um listener;

    public void D1(o30 listener) {
    }

    public void G0(wt options) {
    }

    public void H2(um listener) {
        this.listener = listener;
    }

    public mo f() {
        return this;
    }

    public void h2(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.c(new b6.l_2(3));
            }
        });
    }
}
