package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends c3.j_2 {
    public final SplashActivity activity;

    public PackageNameRequest(
            SplashActivity activity,
            int method,
            String url,
            b3.q_2.b_2 listener,
            b3.q_2.a_2 errorListener
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }


    /**
     * Returns a new map on every call, holding only "packagename" mapped to this app's own package
     * name.
     */
    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", this.activity.getPackageName());
        return params;
    }
}
