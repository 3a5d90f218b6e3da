/*
 * Named task that also reports time left until a wall-clock deadline, so it can be returned as a
 * ScheduledFuture while it is still queued and started by name.
 */
package com.evlerio.core.sys;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class NamedScheduledTask extends NamedFutureTask implements ScheduledFuture {

    private final long deadline;

    @Override
    public int compareTo(Object obj) {
        return compareDelay((Delayed) obj);
    }

    public NamedScheduledTask(String name, Runnable r, long deadline) {
        super(name, r);
        this.deadline = deadline;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        long delay = Math.max(0, deadline - System.currentTimeMillis());
        return unit.convert(delay, TimeUnit.MILLISECONDS);
    }

    public int compareDelay(Delayed obj) {
        // Only the sign is kept: a positive result means this task is due later than the other.
        long ms = getDelay(TimeUnit.MILLISECONDS) - obj.getDelay(TimeUnit.MILLISECONDS);
        return ms == 0 ? 0 : (ms > 0 ? 1 : -1);
    }

}
