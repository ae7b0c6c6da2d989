// Stand-in for the Play Core component-enabling helper (obfuscated name): does nothing.
package app.locale;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class z2_2 {
    public static void d(PackageManager packageManager, ComponentName component, int state) {
    }
}
