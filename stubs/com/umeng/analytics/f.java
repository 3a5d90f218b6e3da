// Stand-in for a piece of the Umeng analytics SDK reached by its short name com.umeng.analytics.f:
// b(Runnable) runs work in order on one background thread.
package com.umeng.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class f {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "umeng-analytics");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    public static void b(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
