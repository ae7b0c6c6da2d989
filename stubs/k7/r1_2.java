// Stand-in for the Google UMP consent info updater (obfuscated name); c is its executor.
package k7;

import java.util.concurrent.Executor;

public class r1_2 {
    public final Executor c = Runnable::run;
}
