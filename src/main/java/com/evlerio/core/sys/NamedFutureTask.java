/*
 * Named future that, after each run, posts a completion to the scheduler thread so the next task
 * with the same name can start.
 */
package com.evlerio.core.sys;

import java.util.concurrent.FutureTask;

class NamedFutureTask extends FutureTask {

    public final String name;

    boolean started = false;

    public NamedFutureTask(String name, Runnable r) {
        super(r, null);
        this.name = name;
    }

    @Override
    public void run() {
        try {
            super.run();
        } finally {
            TaskRunner.scheduler.submit(new TaskCompletion(this));
        }
    }

}
