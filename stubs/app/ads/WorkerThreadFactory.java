// Stand-in for an ad-SDK internal worker thread factory (R8-merged code in app.lock.AdHelper).
package app.ads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    public static final WorkerThreadFactory instance = new WorkerThreadFactory();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
