package app.image.loader;

import h4.g_2;
import h4.h_2;

import java.io.InputStream;

import o4.m_2;
import o4.n_2;
import o4.o_2;
import o4.r;

public class HttpUrlLoader implements n_2 {
    /**
     * Timeout option handed to the fetcher. Defaults to 2500.
     */
    public static final g_2<Integer> TIMEOUT =
            g_2.b("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    /**
     * Factory whose loaders all share one model cache.
     */
    public static class HttpUrlLoaderFactory implements o_2<o4.g_2, InputStream> {
        /**
         * One cache with a limit of 500, shared by every loader this factory creates.
         */
        public final m_2<o4.g_2, o4.g_2> cache = new m_2<o4.g_2,
                o4.g_2>(500L);

        @Override
        public n_2<o4.g_2, InputStream> d(r multiFactory) {
            return new HttpUrlLoader(cache);
        }
    }

    public final m_2<o4.g_2, o4.g_2> modelCache;

    public HttpUrlLoader(m_2<o4.g_2, o4.g_2> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public n_2.a_2 b(Object o, int width, int height,
                                                      h_2 options) {
        o4.g_2 url = (o4.g_2) o;
        // Reuse an equal model already in the cache, otherwise cache this one.
        if (modelCache != null) {
            // The lookup key is built from the url with 0, 0. A separate key is built for
            // insertion instead of reusing this one after key.b().
            m_2.b_2 key = m_2.b_2.a(url, 0, 0);
            Object cached = modelCache.a.a(key);
            key.b();
            o4.g_2 cachedUrl = (o4.g_2) cached;
            if (cachedUrl == null) {
                m_2.b_2 newKey = m_2.b_2.a(url, 0, 0);
                modelCache.a.d(newKey, url);
            } else {
                // Equal urls end up sharing the first cached instance.
                url = cachedUrl;
            }
        }
        // Falls back to the 2500 default when the option is unset.
        int timeout = options.c(TIMEOUT);
        return new n_2.a_2<>(url, new i4.h_2(url, timeout));
    }

    @Override
    public boolean a(Object o) {
        // Accepts every model.
        return true;
    }
}
