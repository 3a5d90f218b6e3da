/*
 * Runs background work on a cached pool while keeping tasks that share a name in order, using one
 * scheduler thread that owns the named queue. Named submissions are queued on that thread, started
 * on the pool, and on completion post back to start the next task of that name. Pool and delayed
 * calls skip the queue; main-thread posting goes to TaskRunner2.
 */
package com.evlerio.core.sys;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class TaskRunner {

    static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    static final ExecutorService pool = Executors.newCachedThreadPool();

    /**
     * Touched only from runnables on the scheduler thread, so the list and the tasks' started
     * flags need no locking.
     */
    static final LinkedList runningTasks = new LinkedList();

    public static Future submit(Runnable r) {
        // All unnamed submissions share the empty name, so they run one at a time in submission
        // order.
        return submitNamed(r, "");
    }

    public static Future submitNamed(Runnable r, String name) {
        final NamedFutureTask task = new NamedFutureTask(name, r);
        scheduler.submit(new TaskEnqueuer(task, name));

        return task;
    }

    public static ScheduledFuture scheduleNamed(Runnable r, String name, long delay) {
        NamedScheduledTask task = new NamedScheduledTask(
                name, r, System.currentTimeMillis() + delay);
        // The deadline is fixed here so getDelay on the returned future counts down from this
        // call.
        scheduler.schedule(new ScheduledTaskEnqueuer(task, name), delay, TimeUnit.MILLISECONDS);

        return task;
    }

    public static Future submitToPool(Runnable r) {
        return pool.submit(r);
    }

    public static ScheduledFuture schedule(Runnable r, long delay) {
        DelayedFutureTask task = new DelayedFutureTask(r, System.currentTimeMillis() + delay);
        scheduler.schedule(new DelayedTaskDispatcher(task), delay, TimeUnit.MILLISECONDS);

        return task;
    }

    /**
     * Main-thread posting, the same as TaskRunner2's.
     */
    public static void post(Runnable r) {
        TaskRunner2.post(r);
    }

    public static void postDelayed(Runnable r, long delay) {
        TaskRunner2.postDelayed(r, delay);
    }

    public static void cancel(Runnable r) {
        TaskRunner2.cancel(r);
    }

    public static Future execute(Runnable r) {
        return submitToPool(r);
    }

    // Starts the first queued task with the given name unless it is already running,
    // so tasks sharing a name run one after another.
    static void runNext(final String taskName) {
        for (Object obj : runningTasks) {
            NamedFutureTask task = (NamedFutureTask) obj;

            if (!task.name.equals(taskName)) {
                continue;
            }

            if (!task.started) {
                task.started = true;
                pool.submit(task);
            }

            // Stopping at the first match keeps later tasks with this name waiting until it
            // completes and TaskCompletion calls back here.
            break;
        }
    }

}
