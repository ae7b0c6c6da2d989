/*
 * Pairs an ActivityAdHelper with an ActivityCallback. When a() runs, it calls
 * UserMessagingPlatform.loadAndShowConsentFormIfRequired on the helper's activity and passes the
 * callback, wrapped in a ResultForwarder, to receive the outcome.
 */
package ads;

import com.google.android.ump.UserMessagingPlatform;

public final class ActivityListenerPair implements j9.b_2.b_3 {
    public final ActivityAdHelper first;
    public final ActivityAdHelper.ActivityCallback second;

    public ActivityListenerPair(ActivityAdHelper activityAdHelper, ActivityAdHelper.ActivityCallback activityCallback) {
        this.first = activityAdHelper;
        this.second = activityCallback;
    }

    @Override
    public void a() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(first.activity, new ResultForwarder(second));
    }
}
