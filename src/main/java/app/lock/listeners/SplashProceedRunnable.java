/*
 * Runnable that only calls gotoHome on the SplashActivity it was built with, for code that needs
 * the splash exit as a Runnable.
 */
package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class SplashProceedRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashProceedRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.gotoHome();
    }
}
