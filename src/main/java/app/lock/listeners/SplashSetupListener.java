package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import support.ActivityHelper;

/**
 * Takes the splash activity but keeps no reference to it and declares no methods of its own.
 */
public class SplashSetupListener implements ActivityHelper.ActivityCallback {
    public SplashSetupListener(SplashActivity splashActivity) {
    }
}
