package com.evlerio.reader.domain.bookshelf;

/** Hears how a shelf request ended; each listener takes the events it needs. */
interface ResultListener {
    default void onStart() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onFailed() {
    }

    /**
     * Receives the failure's message; ignored unless overridden.
     */
    default void onError(String message) {
    }
}
