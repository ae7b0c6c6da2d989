package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one container. c() logs the error's a field without touching any view, while f() logs and
 * hides the container with View.GONE. T(), b() and g() are empty, so those calls change nothing.
 */
public class BigBannerListener extends b6.c_2 {
    public final FrameLayout container;

    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void g() {
    }

    public BigBannerListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void c(b6.l_2 adError) {
        Log.d("ALEX", "BigBanner_ID1 onAdFailedToLoad: " + adError.a);
    }

    @Override
    public void f() {
        Log.d("ALEX", "BigBanner_ID1 onAdLoaded: ");
        this.container.setVisibility(View.GONE);
    }
}
