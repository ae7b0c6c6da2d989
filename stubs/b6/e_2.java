// Stand-in for Google Mobile Ads AdLoader and AdLoader.Builder (obfuscated names): native ads never fill.
package b6;

import android.content.Context;

import app.ads.f2_2;
import app.locale.mo;
import app.locale.o30;
import app.locale.um;

public class e_2 {
    public final f2_2 a;
    public final Context b;
    public final mo c;

    public e_2(Context context, mo adService, f2_2 requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = adService;
    }

    /**
     * Real loads go through the remote loader service; here the request only reaches c.h2, which
     * posts an error code 3 failure to the listener.
     */
    public void a(f_2 request) {
        c.h2(request);
    }

    public static class a_2 {
        public final Context a;
        public final mo b = new mo();

        /**
         * The ad unit id is ignored here, while the real builder passes it to the loader service
         * it creates.
         */
        public a_2(Context context, String adUnitId) {
            this.a = context;
        }

        public void b(o6.b_2.c_2 listener) {
            b.D1(new o30(listener));
        }

        public void c(c_2 listener) {
            b.H2(new um(listener));
        }

        public e_2 a() {
            return new e_2(a, b, f2_2.b);
        }
    }
}
