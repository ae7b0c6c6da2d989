package app.image.loader;

import android.content.Context;
import android.net.Uri;

import h4.h_2;

import java.io.InputStream;

import o4.n_2;
import o4.o_2;
import o4.r;

public class UriLoader implements n_2 {
    public final Context context;

    public UriLoader(Context context) {
        // Keeps the application context so the loader does not hold an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean a(Object o) {
        Uri uri = (Uri) o;
        // Uris with a "video" path segment are left to VideoUriLoader. The two checks split the
        // same set.
        return c7.b_2.e(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public n_2.a_2 b(Object o, int width, int height, h_2 options) {
        Uri uri = (Uri) o;
        // Returning null when c7.b_2.f rejects the size means this loader declines the request.
        if (!c7.b_2.f(width, height)) {
            return null;
        }
        return new n_2.a_2<>(new d5.b_2(uri),
                j4.a_2.c(context, uri, new j4.a_2.a_3(context
                        .getContentResolver())));
    }

    public static class UriLoaderFactory implements o_2<Uri, InputStream> {

        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public n_2<Uri, InputStream> d(r multiFactory) {
            return new UriLoader(context);
        }
    }
}
