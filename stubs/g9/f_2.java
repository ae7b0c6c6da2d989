// Stand-in for the Play In-App Review service holder (obfuscated name).
package g9;

import android.content.Context;

public class f_2 {
    public f_2(Context context) {
    }
}
