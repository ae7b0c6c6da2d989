package app.lock;

import android.app.Activity;

/**
 * Called by the lock and theme screens once their layout is set, before they request ads. The ad
 * SDK is started by SplashActivity.initAds once consent allows it, so there is nothing to start
 * here.
 */
public class AppInitializer {
    public static void init(Activity activity) {
    }
}
