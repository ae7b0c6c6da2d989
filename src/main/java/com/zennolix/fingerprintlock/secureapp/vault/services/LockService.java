/*
 * Runs a check every 500 ms on the main thread from onCreate until onDestroy. Each check takes the
 * newest foreground event from UsageStatsManager and acts only if its timestamp is later than
 * frontTime, so each event is handled once. The unlock receiver records which package was let
 * through and when. The first later event for a different package ends that let-through through
 * AppLockManager. The lock and let-through flags themselves live in the CommLockInfo rows shared
 * with AppLockManager.
 */
package com.zennolix.fingerprintlock.secureapp.vault.services;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPatternUnlockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import org.litepal.crud.DataSupport;

import app.lock.AppSettings;
import app.lock.LockNotificationHelper;
import lock.AppLockManager;

/**
 * Watches the apps that come to the front (usage stats) and opens the lock screen over each
 * protected one while app lock is on. An app unlocked there (UNLOCK_ACTION) is let through until
 * another app comes to the front; this app's own screens, the lock screens among them, don't count.
 */
public class LockService extends Service {
    public Handler handler;
    public Runnable checkTask;
    public BroadcastReceiver unlockReceiver;
    public AppLockManager lockManager;
    /**
     * Timestamp of the last handled foreground event; it starts at 0 so the first event found is
     * handled.
     */
    public long frontTime;
    /**
     * Null while nothing is let through; unlockReceiver sets it together with unlockTime.
     */
    public String unlockedPackage;
    public long unlockTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lockManager = new AppLockManager(this);
        // Apps let through by a service that is gone are locked again.
        ContentValues values = new ContentValues();
        values.put("isSetUnLock", false);
        DataSupport.updateAll(CommLockInfo.class, values);
        unlockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                unlockedPackage = intent.getStringExtra("LOCK_SERVICE_LASTAPP");
                unlockTime = intent.getLongExtra("LOCK_SERVICE_LASTTIME", 0);
            }
        };
        IntentFilter filter = new IntentFilter("UNLOCK_ACTION");
        // From API 33 a runtime receiver must state whether it is exported, and
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(unlockReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(unlockReceiver, filter);
        }
        handler = new Handler(Looper.getMainLooper());
        checkTask = new Runnable() {
            @Override
            public void run() {
                checkFrontApp();
                // Reposts itself after each run, so the loop lasts until onDestroy removes
                // checkTask.
                handler.postDelayed(this, 500);
            }
        };
        handler.post(checkTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LockNotificationHelper.showForegroundNotification(this, getString(R.string.app_name), "App lock background task");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(checkTask);
        unregisterReceiver(unlockReceiver);
        super.onDestroy();
    }

    public void checkFrontApp() {
        UsageEvents.Event front = lastFrontEvent();
        // Example: with frontTime 1000 and the newest event also at 1000, the same app is still in
        // front, so no second lock screen opens.
        if (front == null || front.getTimeStamp() <= frontTime) {
            return;
        }
        frontTime = front.getTimeStamp();
        String packageName = front.getPackageName();
        // Example: app A is unlocked with unlockTime T, and an event for B arrives at T+5 s. That
        // event is later and for a different package, so A is locked again. Returning to A from
        // its lock screen does not do this, because lastFrontEvent skips this app's own screens.
        if (unlockedPackage != null && !unlockedPackage.equals(packageName) && frontTime > unlockTime) {
            lockManager.updateLockState(unlockedPackage, true);
            unlockedPackage = null;
        }
        if (AppSettings.getInstance().prefs.getBoolean("app_lock_state", false) && AppLockManager.isPackageLocked(packageName)) {
            // Any "Locktype" other than the R.string.pin text opens the pattern screen, the empty
            // default among them.
            boolean pin = AppSettings.getInstance().prefs.getString("Locktype", "").equals(getString(R.string.pin));
            Intent intent = new Intent(this, pin ? OtherAppPinLockActivity.class : OtherAppPatternUnlockActivity.class);
            intent.putExtra("lock_package_name", packageName);
            intent.putExtra("lock_from", "lock_from_finish");
            // Starting an activity from a Service context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /** The last app other than this one to come to the front in the past minute, or null. */
    public UsageEvents.Event lastFrontEvent() {
        long now = System.currentTimeMillis();
        UsageEvents events = ((UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE)).queryEvents(now - 60000, now);
        UsageEvents.Event last = null;
        while (events != null && events.hasNextEvent()) {
            // A fresh Event is needed each time, because last keeps a reference and getNextEvent
            // overwrites the object it is given.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && !event.getPackageName().equals(getPackageName())) {
                last = event;
            }
        }
        return last;
    }
}
