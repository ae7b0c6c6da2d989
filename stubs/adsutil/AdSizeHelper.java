// Stand-in for Google Mobile Ads anchored adaptive banner sizing: no width is available (-1).
package adsutil;

import android.content.Context;

public class AdSizeHelper {
    public static int getAdWidth(Context context, int orientation) {
        return -1;
    }
}
