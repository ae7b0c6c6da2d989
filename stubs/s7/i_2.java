// Stand-in for Google Play services Task (obfuscated name): a completed, unsuccessful task; o() is isSuccessful, l() getResult.
package s7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
    public boolean o() {
        return false;
    }

    public T l() {
        return null;
    }

    public i_2<T> b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this));
        return this;
    }
}
