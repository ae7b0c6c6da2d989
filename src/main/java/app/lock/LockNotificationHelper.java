/*
 * Puts a service in the foreground with a high-importance notification. Tapping it opens either
 * the PIN or the pattern lock screen, chosen by comparing the saved Locktype preference with the
 * pin string resource. Each call stores the service as the static appContext and recomputes the
 * PendingIntent flags. AppSettings' prefs must already be set before this runs.
 */
package app.lock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PinLockActivity;

public class LockNotificationHelper {

    public static Context appContext;
    public static int flags;

    public static void showForegroundNotification(Service serv, String title, String text) {
        LockNotificationHelper.appContext = serv;
        // FLAG_IMMUTABLE is used from Android O up and FLAG_UPDATE_CURRENT below it.
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        String locktype = AppSettings.getInstance().prefs.getString("Locktype", "");
        Intent intent;
        Log.e("pinnn", "locktypeee: " + locktype);
        // Only an exact match with the pin string picks the PIN screen. Any other value, including
        // the empty default, picks the pattern screen.
        if (locktype.equals(LockNotificationHelper.appContext.getResources().getString(R.string.pin))) {
            intent = new Intent(serv, PinLockActivity.class);
            intent.putExtra("lock_package_name", "com.zennolix.fingerprintlock.secureapp.vault");
            intent.putExtra("status", "Fromsplash");
        } else {
            intent = new Intent(serv, PatternLockActivity.class);
            intent.putExtra("lock_package_name", "com.zennolix.fingerprintlock.secureapp.vault");
        }
        intent.putExtra("lock_from", "lock_from_lock_main_activity");
        PendingIntent act = null;

        // The intent is started from a Service context, so it needs NEW_TASK to open an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act = PendingIntent.getActivity(serv, 0, intent, flags);

        NotificationManager notificationManager = (NotificationManager) serv.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id matches the one set on the builder, so the notification is posted on this
        // channel.
        NotificationChannel notificationChannel = new NotificationChannel("10101", "App lock background task ", NotificationManager.IMPORTANCE_HIGH);

        notificationManager.createNotificationChannel(notificationChannel);

        Notification.Builder notification = new Notification.Builder(serv);
        notification.setSmallIcon(R.drawable.logo);
        notification.setChannelId("10101");
        notification.setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .setContentIntent(act);

        try {
            Log.e("ForegroundLog", "tryyyyyyyy:=========> ");
            // The fixed id 145 means repeated calls replace the same notification. If this throws,
            // the failure is only logged and the service is not in the foreground.
            serv.startForeground(145, notification.build());

        } catch (Exception e) {
            Log.e("ForegroundLog", "startForeground failed", e);
        }
    }
}
