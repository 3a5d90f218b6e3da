package com.evlerio.reader.common.async.callback;

/**
 * An asynchronous callback that may also be handed the plain result.
 */
public interface ResultCallback<T> extends AsyncCallback<T> {
    /**
     * Goes through onSuccess, so a callback that implements only onOk still hears it.
     */
    default void onResult(T result) {
        onSuccess(result);
    }
}
