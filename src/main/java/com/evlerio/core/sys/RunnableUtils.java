/*
 * Runs a Runnable on the calling thread and skips null without error.
 */
package com.evlerio.core.sys;

public abstract class RunnableUtils {

    public static void safeRun(Runnable r) {
        if (r != null) {
            r.run();
        }
    }
}
