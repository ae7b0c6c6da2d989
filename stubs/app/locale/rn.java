// Stand-in for the Google Mobile Ads native ad loader builder task (obfuscated name).
package app.locale;

import android.content.Context;

public class rn {
    public rn(un service, Context context, String adUnitId, w00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new mo();
    }
}
