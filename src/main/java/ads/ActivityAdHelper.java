package ads;

import android.app.Activity;

import k7.x_2;

/**
 * consentInformation is obtained once per instance, at construction.
 */
public class ActivityAdHelper {
    public final Activity activity;
    public final j9.b_2 consentInformation;

    public interface ActivityCallback {
    }

    public ActivityAdHelper(Activity activity) {
        this.activity = activity;
        this.consentInformation = x_2.o(activity).p();
    }
}
