// Stand-in for Google Play services Tasks (obfuscated name): c is Tasks.call; the task never runs here.
package s7;

import java.util.concurrent.Executor;

public class l_2 {
    public static <T> i_2<T> c(Executor executor, Object callable) {
        return new i_2<>();
    }
}
