/*
 * Volley string request that sends this app's package name as the form parameter "packagename".
 * Responses and errors go to the listeners given to the constructor.
 */
package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    public final SplashActivity activity;

    public PackageNameRequest(
            SplashActivity activity,
            int method,
            String url,
            com.android.volley.Response.Listener<String> listener,
            com.android.volley.Response.ErrorListener errorListener
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }


    /**
     * Volley calls getParams to build the body of POST and PUT requests. Each call builds a new
     * single-entry map.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", this.activity.getPackageName());
        return params;
    }
}
