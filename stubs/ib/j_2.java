// Stand-in for Firebase ConfigGetParameterHandler (obfuscated name): no active or default values are held.
package ib;

import android.util.Log;

import java.util.regex.Pattern;

public class j_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final Object c = null;
    public final Object d = null;

    /**
     * d always gives null here, so every key misses, while the real handler reads the value from
     * the given cache container.
     */
    public static String d(Object container, String key) {
        return null;
    }

    public static Object b(Object container) {
        return container;
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public void a(String key, Object container) {
    }
}
