package ads;

import android.app.Activity;

import k7.x_2;

/**
 * adManager is obtained once per instance, at construction.
 */
public class ActivityAdHelper {
    public final Activity activity;
    public final j9.b_2 adManager;

    public interface ActivityCallback {
    }

    public ActivityAdHelper(Activity activity) {
        this.activity = activity;
        this.adManager = x_2.o(activity).p();
    }
}
