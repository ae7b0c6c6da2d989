// Stand-in for the Google Mobile Ads native ad loader builder task under its renamed name.
package app.locale;

import android.content.Context;

public class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(AdServiceProvider provider, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new NativeAdHost();
    }
}
