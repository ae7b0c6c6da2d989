// Stand-in for the Google Mobile Ads logger (obfuscated name).
package j6;

import android.util.Log;

public class h1_2 {
    public static void f(String message) {
        Log.w("Ads", message);
    }

    public static void g(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void j(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void l(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
