// Stand-in for Google Mobile Ads BaseAdView under its renamed name; see b6.j_2.
package adsdk;

import android.content.Context;
import android.util.AttributeSet;

public class BaseBannerView extends b6.j_2 {
    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
