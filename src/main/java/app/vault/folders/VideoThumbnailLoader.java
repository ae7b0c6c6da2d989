/*
 * Looks up a video's MediaStore id by matching its file path against the DATA column of external
 * video media, then asks MediaStore for the MINI_KIND thumbnail of that id. It returns null when
 * the query gives no cursor or no matching row.
 */
package app.vault.folders;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class VideoThumbnailLoader {
    public static Bitmap getVideoThumbnail(Context context, String videoPath) {
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = { MediaStore.Video.Media._ID };
        String selection = MediaStore.Video.Media.DATA + "=?";
        String[] selectionArgs = { videoPath };

        Cursor cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            try {
                // Only the first matching row is used, and the finally block closes the cursor on
                // the early return as well as on an exception.
                if (cursor.moveToFirst()) {
                    long videoId = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    );
                    return MediaStore.Video.Thumbnails.getThumbnail(
                            contentResolver,
                            videoId,
                            MediaStore.Video.Thumbnails.MINI_KIND,
                            null
                    );
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
