/*
 * Keeps a receiver for newly added packages registered for as long as the service lives. onCreate
 * creates and registers a NewAppBroadcastReceiver, and onDestroy unregisters that same instance.
 * START_STICKY asks the system to recreate the service after killing it, and onBind returns null,
 * so the service cannot be bound.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class AppInstallService extends Service {
    public NewAppBroadcastReceiver newAppReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize and register the BroadcastReceiver
        getApplication();
        Log.e("hjj", "onCreate:---------> ////");
        newAppReceiver = new NewAppBroadcastReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI as their data, so a filter without this scheme
        // would match none of them.
        filter.addDataScheme("package");
        registerReceiver(newAppReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the BroadcastReceiver
        unregisterReceiver(newAppReceiver);
    }
}
