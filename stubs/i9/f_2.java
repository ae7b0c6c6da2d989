// Stand-in for the Play Core completion-listener entry (obfuscated name).
package i9;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor a;
    public final a_2 b;

    public f_2(Executor executor, a_2 listener) {
        this.a = executor;
        this.b = listener;
    }
}
