/*
 * Re-entrant lock built on this object's monitor, with an extra owner token that reserves the
 * lock. ownerId holds the owning thread's id and holdCount its nested holds; a count of 0 means
 * free. Acquiring with a token first takes the lock normally, then keeps it only if the lock's
 * token equals the one passed; otherwise it releases and waits. handOff takes the lock while
 * ignoring the token, and only the holder may change the token through setOwner. Timed acquire is
 * unsupported.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class MonitorReentrantLock implements Lock {
    // Only a caller passing the current owner token may take the lock from another thread.
    private Object owner = null;
    /**
     * Thread id of the holder, reset to 0 when the last hold is released.
     */
    long ownerId = 0;
    /**
     * Number of nested holds by ownerId; 0 means the lock is free.
     */
    int holdCount = 0;

    public MonitorReentrantLock() {
    }

    @Override
    public void lock() {
        acquire(null);
    }

    @Override
    public void lockInterruptibly() throws InterruptedException {
        acquireInterruptibly(null);
    }

    @Override
    public boolean tryLock() {
        return tryAcquire(null);
    }

    @Override
    public boolean tryLock(long duration, TimeUnit unit) {
        return tryAcquireTimed(null, duration, unit);
    }

    @Override
    public synchronized void unlock() {
        releaseHold();
    }

    private void releaseHold() {
        // Releasing with no holds throws IllegalStateException.
        if (this.holdCount > 0) {
            this.holdCount--;
            if (this.holdCount == 0) {
                this.ownerId = 0;
                // notifyAll wakes every waiter so that each can recheck both the count and the
                // token.
                notifyAll();
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public Condition newCondition() {
        return new MonitorCondition(this);
    }

    public synchronized boolean isHeldByCurrentThread() {
        return isHeldBy(Thread.currentThread().getId());
    }

    private boolean isHeldBy(long tid) {
        return this.holdCount != 0 && this.ownerId == tid;
    }

    public synchronized void acquire(Object forOwner) {
        long tid = Thread.currentThread().getId();
        // Re-entry skips the token check, so a holder keeps nesting even while a token is set.
        if (isHeldBy(tid)) {
            this.holdCount++;
            return;
        }
        while (true) {
            awaitOwnership(tid);
            // Example: with the token set to T, a thread calling acquire(null) gets the lock, sees
            // null differ from T, releases it and waits again; a thread calling acquire(T) keeps
            // it.
            if (this.owner == forOwner) {
                return;
            }
            releaseHold();
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
    }

    private void awaitOwnership(long tid) {
        while (this.holdCount != 0) {
            // Reached this way from handOff by a thread that already holds the lock, which then
            // just adds a hold.
            if (this.ownerId == tid) {
                this.holdCount++;
                return;
            }
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
        this.ownerId = tid;
        this.holdCount++;
    }

    public synchronized void handOff(MonitorReentrantLock next) {
        long tid = Thread.currentThread().getId();
        // next, when given, must be held by this thread. The owner token is never checked, so a
        // write holder can take the read lock while that lock is reserved.
        if (next != null && !next.isHeldBy(tid)) {
            throw new IllegalStateException();
        }
        awaitOwnership(tid);
    }

    public synchronized void acquireInterruptibly(Object forOwner) throws InterruptedException {
        long tid = Thread.currentThread().getId();
        if (isHeldBy(tid)) {
            this.holdCount++;
            return;
        }
        while (true) {
            awaitOwnershipInterruptibly(tid);
            if (this.owner == forOwner) {
                return;
            }
            releaseHold();
            // Unlike acquire, an interrupt here propagates as InterruptedException.
            wait();
        }
    }

    private void awaitOwnershipInterruptibly(long tid) throws InterruptedException {
        while (this.holdCount != 0) {
            if (this.ownerId == tid) {
                this.holdCount++;
                return;
            }
            wait();
        }
        this.ownerId = tid;
        this.holdCount++;
    }

    public synchronized boolean tryAcquire(Object forOwner) {
        long tid = Thread.currentThread().getId();
        if (isHeldBy(tid)) {
            this.holdCount++;
            return true;
        } else if (this.owner != forOwner) {
            return false;
        } else {
            if (this.holdCount != 0) {
                return false;
            }
            this.ownerId = tid;
            this.holdCount++;
            return true;
        }
    }

    public synchronized boolean tryAcquireTimed(Object forOwner, long duration, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public synchronized void setOwner(Object newOwner) {
        // Only the holder may change the token; clearOwner follows the same rule because it calls
        // setOwner.
        if (isHeldBy(Thread.currentThread().getId())) {
            this.owner = newOwner;
            return;
        }
        throw new IllegalStateException();
    }

    public synchronized void clearOwner() {
        setOwner(null);
    }
}
