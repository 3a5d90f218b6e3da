/*
 * Collects AsyncCallbacks while a load runs, then passes the success value, or the error code and
 * message, to each one. Emptying the list afterwards is left to the caller through clear().
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

import java.util.ArrayList;

/**
 * Callbacks waiting for one running load; all hear its outcome.
 */
class CallbackList {
    private final ArrayList<AsyncCallback> callbacks = new ArrayList<>();

    void add(AsyncCallback callback) {
        callbacks.add(callback);
    }

    boolean isEmpty() {
        return callbacks.isEmpty();
    }

    void clear() {
        callbacks.clear();
    }

    void notifySuccess(Object value) {
        // Iterating a copy means a callback that adds to or clears the list while being notified
        // doesn't break the loop.
        for (AsyncCallback callback : new ArrayList<>(callbacks)) {
            callback.onSuccess(value);
        }
    }

    void notifyError(int code, String message) {
        for (AsyncCallback callback : new ArrayList<>(callbacks)) {
            callback.onError(code, message);
        }
    }
}
