/*
 * Runs a completion step once, after a fixed number of asynchronous account removals have each
 * reported back, and can restore the system account mode first.
 */
package com.evlerio.reader.common.account;

import java.util.concurrent.atomic.AtomicInteger;

class AccountCountdownRunnable implements Runnable {
    final AccountSourceManager outerManager;
    final AtomicInteger counter;
    final boolean switchBack;
    final Runnable callback;

    AccountCountdownRunnable(AccountSourceManager outerManager, AtomicInteger counter, boolean switchBack, Runnable callback) {
        this.outerManager = outerManager;
        this.counter = counter;
        this.switchBack = switchBack;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the call that brings the shared count to exactly zero acts. With a count of 3, the
        // third run fires, and any later run takes the count negative and does nothing.
        if(counter.decrementAndGet() == 0) {
            if (switchBack) {
                outerManager.switchToSystemAccountOnly();
            }
            if (callback != null) {
                callback.run();
            }
        }
    }
}
