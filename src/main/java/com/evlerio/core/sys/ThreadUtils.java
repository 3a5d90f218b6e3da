/*
 * Thin wrappers: post hands work to TaskRunner2's main-thread handler.
 */
package com.evlerio.core.sys;

public abstract class ThreadUtils {

    public static void post(Runnable r) {
        TaskRunner2.post(r);
    }

    public static Thread currentThread() {
        return Thread.currentThread();
    }
}
