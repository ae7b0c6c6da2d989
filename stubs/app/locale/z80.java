// Stand-in for the Google Mobile Ads main-thread handler holder (obfuscated name).
package app.locale;

import android.os.Handler;
import android.os.Looper;

public class z80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
