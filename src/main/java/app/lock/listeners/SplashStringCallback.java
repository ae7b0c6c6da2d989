/*
 * Accepts a string response from a Volley request and ignores it, and nothing is done on error
 * either.
 */
package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import com.android.volley.Response;

public class SplashStringCallback implements Response.Listener<String> {
    public SplashStringCallback(SplashActivity activity) {}

    @Override
    public void onResponse(String result) {
    }

    public void onError(String error) {
    }
}
