// Stand-in for Play Core Task (obfuscated name): a completed, failed task; f() is isSuccessful, d() notifies the listeners in b.
package i9;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2<T> {
    public final Listeners b = new Listeners();

    public boolean f() {
        return false;
    }

    public T e() {
        return null;
    }

    public n_2<T> c(Executor executor, Object failureListener) {
        return this;
    }

    public void d() {
        for (f_2 entry : b.list) {
            entry.a.execute(() -> entry.b.b(this));
        }
        b.list.clear();
    }

    public static class Listeners {
        final List<f_2> list = new ArrayList<>();

        public void a(f_2 entry) {
            list.add(entry);
        }
    }
}
