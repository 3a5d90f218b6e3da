package com.evlerio.reader.common.async.callback;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The outcome of an asynchronous call. Callbacks were written with two names for each outcome
 * (onSuccess/onOk, onError/onFailure); each default passes the call on to the other name, so a
 * callback hears the outcome under whichever name it implements.
 */
public interface AsyncCallback<T> {
    default void onSuccess(T value) {
        Forwarding.run(this, () -> onOk(value));
    }

    default void onOk(T value) {
        Forwarding.run(this, () -> onSuccess(value));
    }

    default void onError(int code, String message) {
        Forwarding.run(this, () -> onFailure(code, message));
    }

    default void onFailure(int code, String message) {
        Forwarding.run(this, () -> onError(code, message));
    }

    /** Stops the forwarding at the second hop when a callback implements neither name. */
    final class Forwarding {
        /**
         * Per thread and by identity, so other threads and distinct but equal callbacks don't
         * block each other.
         */
        private static final ThreadLocal<Set<Object>> sActive = ThreadLocal.withInitial(
                () -> Collections.newSetFromMap(new IdentityHashMap<>()));

        private Forwarding() {
        }

        static void run(Object callback, Runnable forward) {
            Set<Object> active = sActive.get();
            // The second hop on the same callback and thread stops here. E.g. onSuccess -> onOk ->
            // onSuccess returns, so the outcome is dropped instead of looping forever.
            if (!active.add(callback)) {
                return;
            }
            try {
                forward.run();
            } finally {
                // Removed in finally, so a callback that throws is not left blocked for later
                // calls.
                active.remove(callback);
            }
        }
    }
}
