package app.lock;

import android.app.Activity;

/**
 * Called by the lock and theme screens once their layout is set. Nothing they use afterwards
 * depends on it, so it sets nothing up.
 */
public class AppInitializer {
    public static void init(Activity activity) {
    }
}
