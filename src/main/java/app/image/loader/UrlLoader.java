package app.image.loader;

import h4.h_2;

import java.io.InputStream;
import java.net.URL;

import o4.g_2;
import o4.n_2;
import o4.o_2;
import o4.r;

public class UrlLoader implements n_2 {
    public final n_2<g_2, InputStream> delegate;

    public UrlLoader(n_2<g_2, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public n_2.a_2 b(Object o, int width, int height, h_2 options) {
        URL url = (URL) o;
        // Wraps the URL in g_2 and leaves all loading to the delegate.
        return delegate.b(new g_2(url), width, height, options);
    }
    @Override
    public boolean a(Object o) {
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL}s.
     */
    public static class UrlLoaderFactory implements o_2<URL, InputStream> {
        @Override
        public n_2<URL, InputStream> d(r multiFactory) {
            // The delegate is whatever multiFactory registers for g_2 to InputStream.
            return new UrlLoader(multiFactory.b(g_2.class, InputStream.class));
        }
    }
}
