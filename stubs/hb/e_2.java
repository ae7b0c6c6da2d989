// Stand-in for Firebase FirebaseRemoteConfig (obfuscated name): no server, so fetchAndActivate (a) fails and getString (c) gives the default "".
package hb;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor b = Runnable::run;
    public final ib.j_2 g = new ib.j_2();

    public s7.i_2<Boolean> a() {
        return new s7.i_2<>();
    }

    public String c(String key) {
        return "";
    }
}
