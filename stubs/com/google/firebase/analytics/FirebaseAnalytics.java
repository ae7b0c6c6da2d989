// Stand-in for Firebase Analytics: events are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final Events a = new Events();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public static class Events {
        public void b(String origin, String name, Bundle params, boolean logAsOrigin, boolean fromApp, Long timestamp) {
        }
    }
}
