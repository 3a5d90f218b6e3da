/*
 * Defers work to the main thread's idle moments. post hops there through
 * TaskRunner2.runOnMainThread, then registers an idle handler that stays registered while idleRun
 * returns true.
 */
package com.evlerio.core.sys;

import android.os.Looper;
import android.os.MessageQueue;

public abstract class IdleQueue {

    public static void post(final IdleRunnable r) {
        TaskRunner2.runOnMainThread(new Runnable() {
            public void run() {
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    public boolean queueIdle() {
                        return r.idleRun();
                    }
                });
            }
        });
    }
}
