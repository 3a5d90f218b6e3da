/*
 * Runs on the scheduler thread when a named delay ends, queuing the task and starting it if no
 * same-named task is ahead.
 */
package com.evlerio.core.sys;

final class ScheduledTaskEnqueuer implements Runnable {

    final NamedScheduledTask task;
    final String name;

    ScheduledTaskEnqueuer(NamedScheduledTask task, String name) {
        this.task = task;
        this.name = name;
    }

    @Override
    public void run() {
        TaskRunner.runningTasks.add(task);
        TaskRunner.runNext(name);
    }

}
