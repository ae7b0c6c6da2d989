/*
 * Hides banner views from overrides of b6.c_2. c() logs the error's a field and hides both the ad
 * container and its parent. f() and g() log and hide only the ad container. T(), b() and e() are
 * empty, so those calls change nothing.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerHideAdListener extends b6.c_2 {
    public final FrameLayout adContainer;
    public final ViewGroup parentContainer;

    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void e() {
    }

    public BannerHideAdListener(FrameLayout adContainer, ViewGroup parentContainer) {
        this.adContainer = adContainer;
        this.parentContainer = parentContainer;
    }

    @Override
    public void c(b6.l_2 adError) {
        Log.d("JANEEEEE", "onAdFailedToLoad: ");
        Log.d("JANEEEEE", "onAdFailedToLoad:codeee " + adError.a);
        // Setting the parent to GONE as well collapses the space laid out around the ad.
        this.adContainer.setVisibility(View.GONE);
        this.parentContainer.setVisibility(View.GONE);
    }

    @Override
    public void f() {
        Log.d("JANEEEEE", "onAdLoaded: ");
        this.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void g() {
        Log.d("JANEEEEE", "onAdOpened: ");
        this.adContainer.setVisibility(View.GONE);
    }
}
