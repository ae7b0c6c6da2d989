// Stand-in for the Google Mobile Ads request-parcel factory under its renamed name.
package adrequest;

import android.content.Context;

import app.locale.AdRequestParams;

public class AdRequestFactory {
    public static final AdRequestFactory instance = new AdRequestFactory();

    public Object createRequest(Context context, AdRequestParams request) {
        return request;
    }
}
