/*
 * Runs on the scheduler thread to queue a named task and start it if nothing with that name is
 * ahead.
 */
package com.evlerio.core.sys;

final class TaskEnqueuer implements Runnable {


    final NamedFutureTask task;
    final String name;

    TaskEnqueuer(NamedFutureTask task, String name) {
        this.task = task;
        this.name = name;
    }

    @Override
    public void run() {
        TaskRunner.runningTasks.add(task);
        TaskRunner.runNext(name);
    }

}
