// Stand-in for the Google Mobile Ads internal loader factory (R8-merged code in app.lock.AdHelper).
package app.locale;

import android.content.Context;

import callback.LoadCallback;

public interface LoaderFactory {
    LoaderParts create(AdFormat format, Context context, RequestFactory requestFactory, LoadCallback callback);
}
