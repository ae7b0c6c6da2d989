// Stand-in for Play In-App Review ReviewInfo (obfuscated name): a() is its confirmation intent.
package g9;

import android.app.PendingIntent;

public class a_2 {
    public PendingIntent a() {
        return null;
    }
}
