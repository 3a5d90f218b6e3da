package com.xiaomi.passport.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor the passport UI runs its sign-in tasks on.
 */
public class XiaomiPassportExecutor {
    private static ExecutorService sExecutor;

    /**
     * One pool for the whole process, made on first use. It creates threads as tasks need them and
     * reuses idle ones.
     */
    public static synchronized Executor getSingleton() {
        if (sExecutor == null) {
            sExecutor = Executors.newCachedThreadPool();
        }
        return sExecutor;
    }
}
