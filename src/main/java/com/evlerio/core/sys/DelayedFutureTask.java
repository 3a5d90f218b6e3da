/*
 * Future for a Runnable that runs with no result and reports the time left until a fixed
 * wall-clock deadline, so delayed tasks can be compared by remaining delay.
 */
package com.evlerio.core.sys;

import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class DelayedFutureTask extends FutureTask implements ScheduledFuture {

    private final long deadline;

    @Override
    public int compareTo(Object obj) {
        return compareDelay((Delayed) obj);
    }

    public DelayedFutureTask(Runnable r, long deadline) {
        super(r, null);
        this.deadline = deadline;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Clamped at zero, so an overdue task reports no delay instead of a negative one.
        long delay = Math.max(0, deadline - System.currentTimeMillis());
        return unit.convert(delay, TimeUnit.MILLISECONDS);
    }

    public int compareDelay(Delayed obj) {
        long ms = getDelay(TimeUnit.MILLISECONDS) - obj.getDelay(TimeUnit.MILLISECONDS);
        return ms == 0 ? 0 : (ms > 0 ? 1 : -1);
    }

}
