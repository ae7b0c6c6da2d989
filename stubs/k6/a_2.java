// Stand-in for Google Mobile Ads InterstitialAd (obfuscated name): never fills, so nothing is shown; each load reports failure (no fill) to its load callback.
package k6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static void a(Context context, String adUnitId, b6.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new b6.l_2(3)));
    }

    public static void load(Context context, String adUnitId, b6.f_2 request, b_2 callback) {
        a(context, adUnitId, request, callback);
    }

    public void d(Activity activity) {
    }

    public void show(Activity activity) {
    }

    public void b(b6.k_2 callback) {
    }

    public void setFullScreenCallback(b6.k_2 callback) {
    }

    public void setFullScreenContentCallback(b6.k_2 callback) {
    }
}
