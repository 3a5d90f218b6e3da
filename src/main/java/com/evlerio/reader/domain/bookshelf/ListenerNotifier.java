/*
 * Delivers a CallbackTask's result to each of its callbacks in iteration order, on the thread that
 * runs this Runnable.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ResultCallback;

import java.util.Iterator;

class ListenerNotifier implements Runnable {
    final CallbackTask state;
    final FictionBook owner;

    ListenerNotifier(FictionBook owner, CallbackTask state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run() {
        // The result is read when run, so callbacks get whatever value was stored last.
        Iterator it = this.state.callbacks.iterator();
        while (it.hasNext()) {
            ((ResultCallback) it.next()).onResult(this.state.result);
        }
    }
}
