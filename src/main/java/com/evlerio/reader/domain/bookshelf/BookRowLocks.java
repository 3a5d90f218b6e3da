package com.evlerio.reader.domain.bookshelf;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/** One re-entrant lock per shelf row id. */
class BookRowLocks {
    private final HashMap<Long, ReentrantLock> locks = new HashMap<>();

    /**
     * Synchronized so that two threads asking for the same new row id get one lock; a lock, once
     * made, stays in the map.
     */
    private synchronized ReentrantLock of(long rowId) {
        ReentrantLock lock = locks.get(rowId);
        if (lock == null) {
            lock = new ReentrantLock();
            locks.put(rowId, lock);
        }
        return lock;
    }

    void lock(long rowId) {
        of(rowId).lock();
    }

    void unlock(long rowId) {
        // ReentrantLock throws IllegalMonitorStateException when the calling thread does not hold
        // the row's lock.
        of(rowId).unlock();
    }

    boolean isLocked(long rowId) {
        // True only when the calling thread holds the lock; a lock held by another thread reads as
        // false.
        return of(rowId).isHeldByCurrentThread();
    }
}
