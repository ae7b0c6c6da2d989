/*
 * One process-wide instance whose context field every method uses. start(Class) launches a
 * service, in the foreground from Android 8.0, and isServiceRunning searches ActivityManager's
 * running services by class name. start() arms the repeating alarm that reaches
 * LockRestarterBroadcastReceiver, and checkLockService does both for LockService.
 */
package service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zennolix.fingerprintlock.secureapp.vault.receiver.LockRestarterBroadcastReceiver;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;

/**
 * Starts the app's services and arms the alarm that starts LockService again. Callers set context
 * before each use.
 */
public class ServiceStarter {
    public static ServiceStarter instance;
    public Context context;

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    public void start(Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 8.0 getRunningServices lists only the caller's own services, which is
        // enough for this app's classes.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Arms the repeating alarm that SettingActivity cancels when app lock is turned off. */
    public void start() {
        Intent intent = new Intent(context, LockRestarterBroadcastReceiver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        // The fixed request code and matching intent give the same PendingIntent each time, so
        // calling start() again replaces the alarm instead of adding one. A mutability flag is
        // required from Android 12. The first broadcast comes one minute from now, then every 60
        // s.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 95374, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 60000, 60000, broadcast);
    }

    public void checkLockService() {
        if (!isServiceRunning(LockService.class)) {
            start(LockService.class);
        }
        start();
    }
}
