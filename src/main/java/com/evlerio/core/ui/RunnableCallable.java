package com.evlerio.core.ui;

import java.util.concurrent.Callable;

/**
 * A runnable seen as a callable without result.
 */
class RunnableCallable implements Callable<Object> {
    final Runnable runnable;

    RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        runnable.run();
        // Always null, since a Runnable has no result. Exceptions thrown by run can only be
        // unchecked, and they pass through.
        return null;
    }
}
