// Stand-in for the Google Mobile Ads initializer singleton (obfuscated name).
package app.locale;

import android.content.Context;

public class kz {
    public static kz c;

    public void b(Context context, String appId) {
    }
}
