/*
 * Static shortcut that hands a Runnable to TaskRunner.submitToPool.
 */
package com.evlerio.core.sys;

public abstract class BackgroundRunner {

    public static void execute(Runnable r) {
        TaskRunner.submitToPool(r);
    }
}
