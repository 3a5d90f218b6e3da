/*
 * Future tied to a bookshelf manager whose cancel only records a flag. It interrupts nothing,
 * always returns true, and isCancelled reports that flag. Both get overloads delegate to the
 * public getResult and getResultTimed methods, which subclasses can override.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class BookFuture implements Future<Void> {
    final BookshelfManager host;
    /**
     * Set by cancel and never cleared in this class.
     */
    private boolean cancelled;

    protected BookFuture(final BookshelfManager host){
        super();
        this.host=host;
        cancelled=false;
    }

    @Override
    public Void get() {
        return getResult();
    }

    @Override
    public Void get(long timeout, TimeUnit unit) {
        return getResultTimed(timeout,unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning){
        cancelled=true;
        return true;
    }

    @Override
    public boolean isCancelled(){
        return cancelled;
    }

    @Override
    public boolean isDone(){
        throw new UnsupportedOperationException();
    }

    public Void getResult(){
        throw new UnsupportedOperationException();
    }

    public Void getResultTimed(long timeout,TimeUnit unit){
        throw new UnsupportedOperationException();
    }
}
