// Stand-in for the Google Mobile Ads NativeAd implementation (obfuscated name): c is the icon, c.b its drawable.
package app.locale;

import android.graphics.drawable.Drawable;

public abstract class n30 extends o6.b_2 {
    public Icon c;

    public static class Icon {
        public Drawable b;
    }
}
