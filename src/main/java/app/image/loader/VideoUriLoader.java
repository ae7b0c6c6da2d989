/*
 * Lets Glide load thumbnail streams for media-store video URIs. handles accepts a media-store URI
 * only when one of its path segments is exactly "video". buildLoadData answers only when the
 * request is thumbnail-sized and the TARGET_FRAME option equals -1, returning load data keyed on
 * the URI. In every other case it returns null, declining the request.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;


public class VideoUriLoader implements ModelLoader {
    public final Context context;

    public VideoUriLoader(Context context) {
        // Stores the application context so the loader never keeps a shorter-lived context alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object o) {
        Uri uri = (Uri) o;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        Uri uri = (Uri) o;
        // Calling equals on the boxed constant avoids unboxing the option, so a null value simply
        // compares false; a thumbnail-sized request with any other frame still falls through to
        // null.
        if (MediaStoreUtil.isThumbnailSize(width, height) && Long.valueOf(-1).equals(options.get(VideoDecoder.TARGET_FRAME))) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri),
                    ThumbFetcher.buildVideoFetcher(context, uri));
        }

        return null;
    }

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
