package com.zennolix.fingerprintlock.secureapp.vault.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import org.litepal.crud.DataSupport;

import java.util.List;

import app.lock.LockNotificationHelper;

/**
 * Adds a CommLockInfo row for each launchable app and refreshes the name and category flags of
 * the rows already there; their lock flags are kept.
 */
public class LoadAppListService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // ServiceStarter starts it in the foreground on O+, so it shows the app's notification.
        LockNotificationHelper.showForegroundNotification(this, getString(R.string.app_name), "App lock background task");
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAppList();
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    public void loadAppList() {
        PackageManager packageManager = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcher, 0)) {
            ApplicationInfo appInfo = resolveInfo.activityInfo.applicationInfo;
            if (appInfo.packageName.equals(getPackageName())) {
                continue;
            }
            List<CommLockInfo> rows = DataSupport.where("packageName = ?", appInfo.packageName).find(CommLockInfo.class);
            CommLockInfo info = rows.isEmpty() ? new CommLockInfo() : rows.get(0);
            info.readApp(packageManager, appInfo);
            info.save();
        }
    }
}
