/*
 * Handles the first install of an app and ignores updates. Depending on the "lock_newapp"
 * preference, which defaults to true, it either opens SettingNewAppInstallActivity with the
 * package name or records the package as unlocked.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.lock.AppSettings;

import lock.AppLockManager;

public class NewAppBroadcastReceiver extends BroadcastReceiver {
    public AppLockManager lockManager;

    public boolean lockEnabled;

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // A fresh AppLockManager is built on every broadcast, from the context passed in.
        this.lockManager = new AppLockManager(context);
        // EXTRA_REPLACING is true when an installed app is updated, so only first installs pass
        // this test.
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            // The data is a package: URI, so "package:com.example.app" gives "com.example.app".
            String packageName = intent.getData().getSchemeSpecificPart();
            lockEnabled = AppSettings.getInstance().prefs.getBoolean("lock_newapp", true);
            Log.e("jkk", "------->: "+lockEnabled );
            // Ask the user about the new app when the option is on, otherwise store it as unlocked
            if (lockEnabled) {
                Intent intent1 = new Intent(context, SettingNewAppInstallActivity.class);
                Log.e("hjj", "onReceive: /////" );
                // A receiver's context has no task of its own, so NEW_TASK is needed to start an
                // activity from here.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("PACKAGE_NAME", packageName);
                context.startActivity(intent1);
            }else {
                this.lockManager.setAppLocked(packageName, false);
            }

        }
    }
}
