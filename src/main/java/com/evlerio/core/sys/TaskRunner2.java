package com.evlerio.core.sys;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

/**
 * Posts work to the main (UI) thread: immediate, delayed, on idle or on the next animation frame.
 * Complements TaskRunner, whose queues run on background threads.
 */
public abstract class TaskRunner2 {

    private static Handler mainHandler;

    /**
     * Made lazily under the class lock, so all callers share one Handler for the main looper.
     */
    static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isWorkerThread() {
        return !isMainThread();
    }

    public static void post(Runnable r) {
        mainHandler().post(r);
    }

    public static void postDelayed(Runnable r, long delay) {
        // delay is in ms, counted by the handler on the uptime clock.
        mainHandler().postDelayed(r, delay);
    }

    public static void runLater(Runnable r) {
        post(r);
    }

    public static void runLater(Runnable r, long delay) {
        postDelayed(r, delay);
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            // Runs inline on the main thread, so r may run before work posted earlier.
            r.run();
        } else {
            post(r);
        }
    }

    public static void postOnMainThread(Runnable r) {
        post(r);
    }

    public static void postTask(Runnable r) {
        post(r);
    }

    /**
     * Runs on a background thread of TaskRunner's pool.
     */
    public static void scheduleTask(Runnable r) {
        TaskRunner.submitToPool(r);
    }

    /**
     * Posted like any other runnable through the main handler.
     */
    public static void postAnimation(Runnable r) {
        mainHandler().post(r);
    }

    /**
     * Removes only pending posts of this same Runnable instance; a run already in progress is not
     * stopped.
     */
    public static void cancel(Runnable r) {
        mainHandler().removeCallbacks(r);
    }

    public static void removeCallbacks(Runnable r) {
        cancel(r);
    }

    /**
     * Runs the task now if there is one.
     */
    public static void run(Runnable r) {
        if (r != null) {
            r.run();
        }
    }

    /**
     * Runs once the main thread's queue has nothing else to do.
     */
    public static void runWhenIdle(final Runnable r) {
        runOnMainThread(new Runnable() {
            public void run() {
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    public boolean queueIdle() {
                        r.run();
                        // false drops the handler after one call, so r runs once.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * The thread a caller runs on, used as owner token for thread-bound objects.
     */
    public static Thread current() {
        // currentOwner, currentToken and getCurrent all forward here and give the same thread.
        return Thread.currentThread();
    }

    public static Thread currentOwner() {
        return current();
    }

    public static Thread currentToken() {
        return current();
    }

    public static Thread getCurrent() {
        return current();
    }
}
