/*
 * Restarts LockService from the alarm only when the intent's "type" extra is
 * "startlockserviceFromAM" and the "app_lock_state" preference is true (false when unset). The
 * shared ServiceStarter gets the application context first, since start and isServiceRunning use
 * whatever context was set last. LockService is started only when it is not already among the
 * running services.
 */
package com.zennolix.fingerprintlock.secureapp.vault.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;

import app.lock.AppSettings;
import service.ServiceStarter;

/**
 * Receives ServiceStarter's alarm and starts LockService again while app lock is on.
 */
public class LockRestarterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("startlockserviceFromAM".equals(intent.getStringExtra("type"))
                && AppSettings.getInstance().prefs.getBoolean("app_lock_state", false)) {
            ServiceStarter starter = ServiceStarter.getInstance();
            starter.context = context.getApplicationContext();
            try {
                if (!starter.isServiceRunning(LockService.class)) {
                    starter.start(LockService.class);
                }
            } catch (Exception e) {
                // Android 12+ may refuse a foreground start from the background.
                Log.e("LockRestarter", "start failed", e);
            }
        }
    }
}
