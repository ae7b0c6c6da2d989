/*
 * Turns a GlideUrl model into Glide load data backed by an HttpUrlFetcher. The factory creates one
 * model cache and hands it to every loader it builds. buildLoadData uses that cache to swap each
 * incoming url for an equal instance seen earlier, and records urls it has not seen. The fetch
 * timeout comes from the request options, with TIMEOUT supplying the fallback.
 */
package app.image.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUrlLoader implements ModelLoader {
    /**
     * Timeout option handed to the fetcher. Defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    /**
     * Factory whose loaders all share one model cache.
     */
    public static class HttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory instance and shared by every loader that build returns;
         * constructed with a size of 500.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<GlideUrl,
                GlideUrl>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height,
                                                      Options options) {
        GlideUrl url = (GlideUrl) o;
        // Reuse an equal model already in the cache, otherwise cache this one.
        if (modelCache != null) {
            // The lookup key is built from the url with 0, 0.
            Object cached = modelCache.get(url, 0, 0);
            // Keying on 0, 0 instead of width and height lets requests for the same url at
            // different sizes land on one entry.
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }
        // Options.get falls back to the option's default, so a request that never sets TIMEOUT
        // gets 2500.
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(Object o) {
        return true;
    }
}
