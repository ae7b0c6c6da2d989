package appopen;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

/**
 * Holds the splash app-open ad request: the splash it belongs to and the callback of the load.
 */
public class AppOpenManager {
    public SplashActivity activity;
    public AppOpenLoadCallback loadCallback;

    public AppOpenManager(SplashActivity activity) {
        this.activity = activity;
    }
}
