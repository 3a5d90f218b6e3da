package com.xiaomi.passport.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the password-reset work of the registration screen; stopIfNeeded ends what is still
 * running when the screen goes to the background.
 */
public class GetBackPasswordExecutor {
    private static ExecutorService sExecutor;

    /**
     * Creates one single-thread executor on first use, so tasks run one at a time in order. After
     * stopIfNeeded the next call makes a new one.
     */
    public static synchronized ExecutorService get() {
        if (sExecutor == null) {
            sExecutor = Executors.newSingleThreadExecutor();
        }
        return sExecutor;
    }

    public static synchronized void stopIfNeeded() {
        if (sExecutor != null) {
            // Interrupts the running task and drops the queued ones.
            sExecutor.shutdownNow();
            sExecutor = null;
        }
    }
}
