package com.xiaomi.passport.servicetoken;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A service token being fetched in the background; get() gives the result or throws what the
 * fetch threw. The callback, when given, hears of the end.
 */
public class ServiceTokenFuture extends FutureTask<ServiceTokenResult> {

    public interface Callback {
        void call(ServiceTokenFuture future);
    }

    private final Callback mCallback;

    public ServiceTokenFuture(Callback callback) {
        // This callable is not meant to run. The result comes only through setServerData or
        // setServerSideThrowable; calling run() ends the future with this exception.
        super(new Callable<ServiceTokenResult>() {
            public ServiceTokenResult call() {
                throw new IllegalStateException("the result is set by the worker");
            }
        });
        mCallback = callback;
    }

    public void setServerData(ServiceTokenResult result) {
        set(result);
    }

    public void setServerSideThrowable(Throwable throwable) {
        setException(throwable);
    }

    /**
     * Runs once the future completes by result, exception or cancel, so the callback's get()
     * returns without blocking.
     */
    @Override
    protected void done() {
        if (mCallback != null) {
            mCallback.call(this);
        }
    }
}
