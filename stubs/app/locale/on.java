// Stand-in for the Google Mobile Ads app-open ad manager builder task (obfuscated name).
package app.locale;

import android.content.Context;

public class on {
    public on(un service, Context context, bn size, String adUnitId, w00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new qo();
    }
}
