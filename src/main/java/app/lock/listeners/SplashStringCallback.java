package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import helper.ActivityHelper;

/**
 * Both callbacks ignore their argument, and the activity passed in is never kept.
 */
public class SplashStringCallback implements ActivityHelper.Callback<String> {
    public SplashStringCallback(SplashActivity activity) {}

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String error) {
    }
}
