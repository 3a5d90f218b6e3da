/*
 * Condition bound to a MonitorReentrantLock and built on Java monitors. await saves the lock's
 * hold count and owner thread, clears them, and wakes a lock waiter, then waits on this object's
 * own monitor. On return it takes the lock back through handOff and restores the saved count.
 * Every method synchronizes on this object, so a signal cannot slip in between releasing the lock
 * and starting to wait. Timed waits throw UnsupportedOperationException.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

class MonitorCondition implements Condition {
    private final MonitorReentrantLock lock;

    public MonitorCondition(MonitorReentrantLock lock) {
        this.lock = lock;
    }

    @Override
    public synchronized void await() throws InterruptedException {
        int holdCount;
        long ownerId;
        // Only the thread holding the lock may wait; any other thread gets IllegalStateException.
        if (this.lock.isHeldByCurrentThread()) {
            synchronized (this.lock) {
                holdCount = this.lock.holdCount;
                ownerId = this.lock.ownerId;
                this.lock.holdCount = 0;
                this.lock.ownerId = 0;
                // notify wakes one thread blocked on the lock so it can take the lock while this
                // thread waits.
                this.lock.notify();
            }
            try {
                wait();
            } finally {
                synchronized (this.lock) {
                    // handOff(null) waits for the lock without checking its owner token, so a
                    // token set by another thread does not keep the waiter out. The saved count
                    // then replaces the single hold handOff took, for example restoring 2 after it
                    // set 1.
                    this.lock.handOff(null);
                    this.lock.holdCount = holdCount;
                    this.lock.ownerId = ownerId;
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public synchronized void awaitUninterruptibly() {
        int holdCount;
        long ownerId;
        if (this.lock.isHeldByCurrentThread()) {
            synchronized (this.lock) {
                holdCount = this.lock.holdCount;
                ownerId = this.lock.ownerId;
                this.lock.holdCount = 0;
                this.lock.ownerId = 0;
                this.lock.notify();
            }
            // Interrupts are ignored and the wait restarts until a signal arrives.
            while (true) {
                try {
                    wait();
                    break;
                } catch (InterruptedException e) {
                }
            }
            synchronized (this.lock) {
                this.lock.handOff(null);
                this.lock.holdCount = holdCount;
                this.lock.ownerId = ownerId;
            }
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public synchronized long awaitNanos(long nanosTimeout) {
        throw new UnsupportedOperationException();
    }

    @Override
    public synchronized boolean await(long time, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public synchronized boolean awaitUntil(Date deadline) {
        throw new UnsupportedOperationException();
    }

    @Override
    public synchronized void signal() {
        // Wakes one thread already inside await on this condition; a thread that calls await later
        // is not affected.
        notify();
    }

    @Override
    public synchronized void signalAll() {
        notifyAll();
    }
}
