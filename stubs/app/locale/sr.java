// Stand-in for the Google Mobile Ads flags (obfuscated name); i3 is the init-functionality flag.
package app.locale;

import android.content.Context;

public class sr {
    public static final nr<Boolean> i3 = new nr<>();

    public static void a(Context context) {
    }
}
