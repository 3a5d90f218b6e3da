/*
 * Runs on the scheduler thread after a named task finishes, dropping it from the queue and
 * starting the next task with that name.
 */
package com.evlerio.core.sys;

class TaskCompletion implements Runnable {

    final NamedFutureTask task;

    TaskCompletion(NamedFutureTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskRunner.runningTasks.remove(task);

        NamedFutureTask futureTask = task;
        futureTask.started = false;

        TaskRunner.runNext(task.name);
    }

}
