// Stand-in for the Play In-App Review result receiver (obfuscated name).
package g9;

import android.os.Handler;
import android.os.ResultReceiver;

public class c_2 extends ResultReceiver {
    public c_2(Handler handler, p2.b_2 result) {
        super(handler);
    }
}
