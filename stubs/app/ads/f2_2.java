// Stand-in for the Google Mobile Ads request-parcel factory (obfuscated name).
package app.ads;

import android.content.Context;

public class f2_2 {
    public static final f2_2 b = new f2_2();

    public Object n(Context context, Object request) {
        return request;
    }
}
