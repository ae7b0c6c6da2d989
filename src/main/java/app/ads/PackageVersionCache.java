/*
 * Lazily reads and caches this app's own versionCode, with -1 meaning not read yet.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
   public static final w4.b_2 LOG = new w4.b_2("PackageStateCache");
   public final Context context;
   public int cachedVersionCode = -1;

   public PackageVersionCache(Context context) {
      this.context = context;
   }

   /**
    * Synchronized, so concurrent callers do one lookup at a time and see the cached value. If the
    * package is not found the error is logged, -1 is returned and the next call tries again.
    */
   public final synchronized int getVersionCode() {
      if (this.cachedVersionCode == -1) {
         try {
            String packageName = this.context.getPackageName();
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
            this.cachedVersionCode = packageInfo.versionCode;
         } catch (PackageManager.NameNotFoundException e) {
            LOG.a(6, "The current version of the app could not be retrieved", new Object[0]);
         }
      }

      return this.cachedVersionCode;
   }
}
