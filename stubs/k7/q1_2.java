// Stand-in for the Google UMP consent info update task (obfuscated name): the update succeeds on the main looper.
package k7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class q1_2 implements Runnable {
    private final j9.b_2.b_3 success;

    public q1_2(r1_2 updater, Activity activity, j9.d_2 params, j9.b_2.b_3 success, j9.b_2.a_2 failure) {
        this.success = success;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(success::a);
    }
}
