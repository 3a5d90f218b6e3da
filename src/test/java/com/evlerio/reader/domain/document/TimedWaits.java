package com.evlerio.reader.domain.document;

import java.util.function.BooleanSupplier;

/** Runs a document's timed wait on a thread of its own, as a reader thread waits on the layout. */
public final class TimedWaits {
    private TimedWaits() {
    }

    /** The wait's result, or null if it had not returned within five seconds. */
    public static Boolean resultWithinFiveSeconds(BooleanSupplier wait) throws InterruptedException {
        Boolean[] result = {null};
        Thread waiter = new Thread(() -> result[0] = wait.getAsBoolean());
        waiter.setDaemon(true);
        waiter.start();
        waiter.join(5000);
        return result[0];
    }
}
