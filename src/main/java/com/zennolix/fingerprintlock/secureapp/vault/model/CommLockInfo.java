/*
 * Holds one app's entry: package name, label, nine boolean flags and an ApplicationInfo, persisted
 * as a LitePal row through DataSupport. The Parcel constructor and writeToParcel must keep one
 * order: two strings, a nine-element boolean array, the ApplicationInfo, then baseObjId; CREATOR
 * rebuilds objects through that constructor. readApp sets the label and every category flag but
 * leaves isLocked and isSetUnLock alone, so LoadAppListService can refresh an existing row without
 * changing its lock state.
 */
package com.zennolix.fingerprintlock.secureapp.vault.model;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * One launchable app: its lock flags and category flags, stored by LitePal. The ApplicationInfo
 * is not stored; AppListPresenter fills it when it reads the rows. Parcelable because the app
 * lists hand the rows to their fragments in a Bundle.
 */
public class CommLockInfo extends DataSupport implements Parcelable {
    public String packageName;
    public String appName;
    /**
     * Set by setLocked or by AppLockManager.setAppLocked; AppLockManager queries this column
     * against "1" and "0".
     */
    public boolean isLocked;
    public boolean isSetUnLock;
    public boolean isSysApp;
    public boolean isGameApp;
    public boolean isHotApp;
    public boolean isSocialApp;
    public boolean isImageApp;
    public boolean isPaymentApp;
    public boolean isPlayerApp;
    public ApplicationInfo appInfo;

    public CommLockInfo() {
    }

    public CommLockInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        // The length must match the nine values writeToParcel writes, because
        // Parcel.readBooleanArray throws when the stored length differs. Adding a flag means
        // changing both sides.
        boolean[] flags = new boolean[9];
        in.readBooleanArray(flags);
        // The index order matches the array built in writeToParcel, from flags[0] for isLocked to
        // flags[8] for isPlayerApp.
        isLocked = flags[0];
        isSetUnLock = flags[1];
        isSysApp = flags[2];
        isGameApp = flags[3];
        isHotApp = flags[4];
        isSocialApp = flags[5];
        isImageApp = flags[6];
        isPaymentApp = flags[7];
        isPlayerApp = flags[8];
        appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        // baseObjId is LitePal's row id, and carrying it across keeps the rebuilt copy tied to the
        // same row. A later save() on the copy therefore updates that row.
        baseObjId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeBooleanArray(new boolean[]{isLocked, isSetUnLock, isSysApp, isGameApp, isHotApp, isSocialApp, isImageApp, isPaymentApp, isPlayerApp});
        dest.writeParcelable(appInfo, flags);
        dest.writeLong(baseObjId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            return new CommLockInfo(in);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public boolean isGameApp() {
        return isGameApp;
    }

    public boolean isIshotApp() {
        return isHotApp;
    }

    public boolean isSocialApp() {
        return isSocialApp;
    }

    public boolean isImageApp() {
        return isImageApp;
    }

    public boolean isPaymentApp() {
        return isPaymentApp;
    }

    public boolean isPlayerApp() {
        return isPlayerApp;
    }

    /** Fills the name and category flags from the app's ApplicationInfo. */
    public void readApp(PackageManager packageManager, ApplicationInfo appInfo) {
        packageName = appInfo.packageName;
        appName = packageManager.getApplicationLabel(appInfo).toString();
        isSysApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        // ApplicationInfo.category exists only from Android 8.0 (API 26). Below that every app
        // counts as undefined, so only FLAG_IS_GAME can mark a game, and the social, image and
        // player flags stay false.
        int category = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? appInfo.category : ApplicationInfo.CATEGORY_UNDEFINED;
        isGameApp = category == ApplicationInfo.CATEGORY_GAME || (appInfo.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
        isSocialApp = category == ApplicationInfo.CATEGORY_SOCIAL;
        isImageApp = category == ApplicationInfo.CATEGORY_IMAGE;
        // Audio and video apps both count as players.
        isPlayerApp = category == ApplicationInfo.CATEGORY_AUDIO || category == ApplicationInfo.CATEGORY_VIDEO;
        // Android has no payment category: payment apps are those that open UPI payment links.
        Intent payment = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")).setPackage(appInfo.packageName);
        isPaymentApp = !packageManager.queryIntentActivities(payment, 0).isEmpty();
        // Hot: the apps that hold messages, photos or money.
        isHotApp = isSocialApp || isImageApp || isPaymentApp;
    }
}
