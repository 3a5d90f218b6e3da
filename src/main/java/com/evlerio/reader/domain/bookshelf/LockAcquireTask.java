/*
 * Helper run on the lock executor when a read holder asks for the write lock. It takes the write
 * lock, then the read lock using the token the waiting thread set. It retags both locks with the
 * second token, flags the result, signals the waiter, and unlocks both so the waiter can claim
 * them.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ValueHolder;

import java.util.concurrent.locks.Condition;

class LockAcquireTask implements Runnable{
    final BookshelfAccessImpl outer;
    final Object lockToken;
    final ValueHolder result;
    final Object token;
    final Condition condition;

    LockAcquireTask(final BookshelfAccessImpl outer, final Object lockToken, final ValueHolder res, final Object token, final Condition condition){
        super();
        this.outer=outer;
        this.lockToken=lockToken;
        this.result=res;
        this.token=token;
        this.condition=condition;

    }


    @Override
    public void run() {
        try {
            outer.host.writeLock.lock();
            outer.host.readLock.acquire(lockToken);
        } finally {
            result.setValue(true);
            outer.host.readLock.setOwner(token);
            outer.host.writeLock.setOwner(token);
            // signal synchronizes on the condition, so it waits until the waiting thread is inside
            // wait before waking it.
            condition.signal();
            outer.host.readLock.unlock();
            outer.host.writeLock.unlock();
        }
    }

}
