// Stand-in for Google Mobile Ads AdLoader under its renamed name.
package adloader;

import android.content.Context;

import adrequest.AdRequestFactory;
import app.locale.NativeAdHost;

/**
 * Only keeps its arguments and has no loadAd, unlike the Google Mobile Ads AdLoader, which
 * requests native ads.
 */
public class NativeAdLoader {
    public final Context context;
    public final NativeAdHost adService;
    public final AdRequestFactory requestFactory;

    public NativeAdLoader(Context context, NativeAdHost adService, AdRequestFactory requestFactory) {
        this.context = context;
        this.adService = adService;
        this.requestFactory = requestFactory;
    }
}
