/*
 * Hands a delayed task to the shared pool once its delay ends, outside any per-name ordering.
 */
package com.evlerio.core.sys;

final class DelayedTaskDispatcher implements Runnable {

    final DelayedFutureTask task;

    DelayedTaskDispatcher(DelayedFutureTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskRunner.pool.submit(task);
    }

}
