package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Takes the splash activity but keeps no reference to it, and ignores request errors.
 */
public class SplashSetupListener implements Response.ErrorListener {
    public SplashSetupListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
