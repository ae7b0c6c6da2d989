package app.image.loader;

import android.content.Context;
import android.net.Uri;

import h4.h_2;

import java.io.InputStream;

import o4.n_2;
import o4.o_2;
import o4.r;

import r4.b0_2;

public class VideoUriLoader implements n_2 {
    public final Context context;

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean a(Object o) {
        Uri uri = (Uri) o;
        // This mirrors UriLoader's check, taking only Uris with a "video" path segment.
        return c7.b_2.e(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public n_2.a_2 b(Object o, int width, int height, h_2 options) {
        Uri uri = (Uri) o;
        // Both conditions are required. Calling equals on the boxed -1 makes an unset option
        // compare false instead of throwing.
        if (c7.b_2.f(width, height) && Long.valueOf(-1).equals(options.c(b0_2.d))) {
            return new n_2.a_2<>(new d5.b_2(uri),
                    j4.a_2.c(context, uri, new j4.a_2.b_2(context
                            .getContentResolver())));
        }

        // Any other size or option value declines the request.
        return null;
    }

    public static class VideoUriLoaderFactory implements o_2<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public n_2<Uri, InputStream> d(r multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
