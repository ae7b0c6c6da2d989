package ads;

import android.app.Application;

/**
 * Process start of the ads. The SDK itself is started by SplashActivity.initAds once consent
 * allows it, so nothing is set up before that.
 */
public class AdsInitializer {
    public static void initialize(Application application) {
    }
}
