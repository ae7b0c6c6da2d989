/*
 * Copies raw resources or streams into files and maps content URIs into memory.
 * copyRawResourceToFile opens the resource and hands its stream to copyStreamToFile, which does
 * the byte copy. createTempFontFile makes an empty cache file to copy into. mapFontUri opens a
 * read-only descriptor through ContentDescriptorOpener and maps the whole file. I/O failures come
 * back as false or null instead of as exceptions.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class TypefaceFileUtil {

   /**
    * Copies a raw resource into the given file.
    */
   public static boolean copyRawResourceToFile(File file, Resources resources, int id) {
      InputStream is = null;
      try {
         is = resources.openRawResource(id);
         // If openRawResource throws, is stays null and the finally block skips the close, so the
         // exception reaches the caller instead of a false result.
         return copyStreamToFile(file, is);
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException e) {
               // ignore
            }
         }
      }
   }

   /**
    * Copies data from |inputStream| into a destination |file|.
    */
   public static boolean copyStreamToFile(File file, InputStream inputStream) {
      // Disk writes are allowed for this thread during the copy. The previous policy is restored
      // in the finally block, so the caller's StrictMode policy is the same after success or
      // failure.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
      FileOutputStream outputStream = null;
      try {
         // Append is false, so any existing content is truncated.
         outputStream = new FileOutputStream(file, false);
         int len;
         byte[] buffer = new byte[1024];
         while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
         }
         return true;
      } catch (IOException e) {
         Log.e(
                 "TypefaceCompatUtil",
                 "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         if (outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException e) {
               // ignore
            }
         }
         StrictMode.setThreadPolicy(oldPolicy);
      }
   }

   /**
    * Creates a new, uniquely named empty file in the cache directory.
    *
    * @return the new file, or null if there is no cache directory or no file could be created.
    */
   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      }
      // Process and thread ids keep names from different callers apart, and createNewFile fails
      // when the name already exists, so each attempt either claims a fresh file or moves on. For
      // example, pid 1234 and tid 1240 try .font1234-1240-0 through .font1234-1240-99.
      String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
      for (int i = 0; i < 100; ++i) {
         File file = new File(cacheDir, prefix + i);
         try {
            if (file.createNewFile()) {
               return file;
            }
         } catch (IOException e) {
            // try the next name
         }
      }
      return null;
   }

   public static ByteBuffer mapFontUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
      ContentResolver resolver = context.getContentResolver();
      try (ParcelFileDescriptor pfd =
                   TypefaceFileUtil.ContentDescriptorOpener.openDescriptor(resolver, uri, "r", cancellationSignal)) {
         if (pfd == null) {
            return null;
         }
         try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
            FileChannel fc = fis.getChannel();
            long size = fc.size();
            // The mapping covers bytes 0 to size. It stays valid after the try blocks close the
            // stream and descriptor, because a mapped buffer does not depend on the channel that
            // made it.
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static class ContentDescriptorOpener {
      /**
       * Opens a file descriptor for the given content URI.
       */
      public static ParcelFileDescriptor openDescriptor(
              ContentResolver resolver,
              Uri uri,
              String mode,
              CancellationSignal cs) throws FileNotFoundException {
         return resolver.openFileDescriptor(uri, mode, cs);
      }
   }
}
