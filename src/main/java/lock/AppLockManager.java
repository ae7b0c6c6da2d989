package lock;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import org.litepal.crud.DataSupport;

/**
 * The lock flags of the CommLockInfo rows: isLocked protects an app; isSetUnLock lets a protected
 * app through for now after a right PIN or pattern, until LockService locks it again.
 */
public class AppLockManager {
    public Context context;

    public AppLockManager(Context context) {
        this.context = context;
    }

    /** Protects or unprotects a package, adding its row when it is not known yet. */
    public void setAppLocked(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("isLocked", locked);
        if (DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", packageName) == 0) {
            CommLockInfo info = new CommLockInfo();
            info.packageName = packageName;
            info.appName = packageName;
            try {
                PackageManager packageManager = context.getPackageManager();
                info.readApp(packageManager, packageManager.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            info.isLocked = locked;
            info.save();
        }
    }

    /** With false the package stays protected but is let through for now; true ends that. */
    public void updateLockState(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("isSetUnLock", !locked);
        DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", packageName);
    }

    /** Whether the package is protected and not let through at the moment. */
    public static boolean isPackageLocked(String packageName) {
        return !DataSupport.where("packageName = ? and isLocked = ? and isSetUnLock = ?", packageName, "1", "0").find(CommLockInfo.class).isEmpty();
    }
}
