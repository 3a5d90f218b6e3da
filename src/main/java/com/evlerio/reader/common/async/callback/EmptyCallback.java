/*
 * Gives an asynchronous callback whose two outcome methods do nothing, so neither result nor error
 * is ever forwarded.
 */
package com.evlerio.reader.common.async.callback;

/**
 * A callback that ignores the outcome.
 */
public class EmptyCallback<T> implements AsyncCallback<T> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public void onSuccess(T value) {
    }

    @Override
    public void onError(int code, String message) {
    }
}
