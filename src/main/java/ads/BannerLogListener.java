/*
 * Only writes to Log.d: c() logs the error's a field and f() logs a fixed message, while T(), b()
 * and g() do nothing.
 */
package ads;

import android.util.Log;

public class BannerLogListener extends b6.c_2 {
    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void g() {
    }

    @Override
    public void c(b6.l_2 adError) {
        Log.d("JANEEEEE", "onAdFailedToLoad:sfdsdf " + adError.a);
    }

    @Override
    public void f() {
        Log.d("JANEEEEE", "onAdLoaded:55555 ");
    }
}
