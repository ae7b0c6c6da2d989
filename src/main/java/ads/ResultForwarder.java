package ads;

import app.lock.listeners.SplashConsentCallback;

/**
 * Passes the j9.e_2 received in a() to onConsentResult of its target. The target must be a
 * SplashConsentCallback, or the cast throws ClassCastException.
 */
public final class ResultForwarder implements j9.a_2.a_3 {
    public final ActivityAdHelper.ActivityCallback target;

    @Override
    public final void a(j9.e_2 consentResult) {
        ((SplashConsentCallback) this.target).onConsentResult(consentResult);
    }

    public ResultForwarder(ActivityAdHelper.ActivityCallback activityCallback) {
        this.target = activityCallback;
    }
}
