/*
 * Lets Glide load thumbnail streams for media-store image URIs. handles accepts a media-store URI
 * only when none of its path segments is exactly "video", the opposite of VideoUriLoader's test,
 * so exactly one of the two accepts any media-store URI. buildLoadData then serves only
 * thumbnail-sized requests, keying the result on the URI itself.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UriLoader implements ModelLoader {
    public final Context context;

    public UriLoader(Context context) {
        // Keeps the application context rather than the caller's, so a loader cannot hold an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object o) {
        Uri uri = (Uri) o;
        // Segments are matched whole: a path like /video/media/5 is refused, while a segment named
        // videos would still pass.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        Uri uri = (Uri) o;
        // Returning null when isThumbnailSize rejects the size means this loader declines the request.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(context, uri));
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
