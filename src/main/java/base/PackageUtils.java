package base;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    /**
     * Intruder photo names start with the locked app's label, without dots or digits, since the
     * intruder list shows the name without its digits.
     */
    public static String getImagePrefix(Context context, String packageName) {
        String label;
        try {
            PackageManager pm = context.getPackageManager();
            label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            label = packageName;
        }
        return label.replaceAll("[.0-9]", "");
    }
}
