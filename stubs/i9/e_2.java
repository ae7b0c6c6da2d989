// Stand-in for the Play Core task executors (obfuscated name): a runs on the main looper.
package i9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
