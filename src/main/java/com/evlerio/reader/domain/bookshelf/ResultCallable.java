/*
 * Runs a CallbackTask's compute, stores the value in its result field, where ListenerNotifier
 * reads it, and returns it.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.concurrent.Callable;

class ResultCallable implements Callable<Integer> {
    final CallbackTask state;
    final FictionBook owner;

    ResultCallable(CallbackTask state, FictionBook owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public Integer call() {
        this.state.result = this.state.compute();
        return this.state.result;
    }
}
