// Stand-in for the Google Mobile Ads logger under its renamed name.
package logging;

import android.util.Log;

public class AdLog {
    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
