// Stand-in for Google UMP UserMessagingPlatform: consent is not required, so no form shows and the callback reports no error.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, j9.a_2.a_3 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }
}
