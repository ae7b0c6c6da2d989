/*
 * Runs a repeating tick on the main thread that adds two to the static counters b6.u_2.b_4 and
 * b6.u_2.c every two seconds while the service exists. onCreate posts the first tick, and each
 * tick reposts itself. onDestroy removes the pending tick, which ends the loop.
 */
package ads;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class BackgroundTimerService extends Service {
    public Handler handler;
    public Runnable tickRunnable;

    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

    public void onCreate() {
        super.onCreate();
        this.handler = new Handler(Looper.getMainLooper());
        // Advances the shared counters by two every two seconds
        this.tickRunnable = new Runnable() {
            public void run() {
                b6.u_2.b_4 += 2;
                b6.u_2.c += 2;
                Log.d(" Service Time", b6.u_2.b_4 + "");
                BackgroundTimerService.this.handler.postDelayed(BackgroundTimerService.this.tickRunnable, 2000L);
            }
        };
        this.handler.postDelayed(this.tickRunnable, 2000L);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns 1, Android's START_STICKY, so the system may recreate the service after killing
        // it.
        return 1;
    }

    public void onDestroy() {
        this.handler.removeCallbacks(this.tickRunnable);
    }
}
