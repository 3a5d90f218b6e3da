/*
 * Holds one answer of the activation service behind a one-shot latch: setResult or setError stores
 * the value and opens the latch, and getResult waits up to 120 seconds for it.
 */
package com.xiaomi.accountsdk.activate;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The pending answer of the SIM-activation service; getResult blocks until it comes.
 */
public class ActivateManager$ActivateManagerFuture<T> {
    static final long TIMEOUT_SECONDS = 120;

    private final CountDownLatch mDone = new CountDownLatch(1);
    private T mResult;
    private Exception mError;

    void setResult(T result) {
        mResult = result;
        // Counting down after the write makes the stored value visible to the thread that returns
        // from await.
        mDone.countDown();
    }

    void setError(Exception error) {
        mError = error;
        mDone.countDown();
    }

    public T getResult() throws IOException, CloudServiceFailureException, OperationCancelledException {
        try {
            if (!mDone.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new IOException("the activation service did not answer");
            }
        } catch (InterruptedException e) {
            throw new OperationCancelledException("interrupted");
        }
        if (mError instanceof CloudServiceFailureException) {
            throw (CloudServiceFailureException) mError;
        }
        if (mError instanceof OperationCancelledException) {
            throw (OperationCancelledException) mError;
        }
        // Any other error, such as a RemoteException from the binder call, reaches the caller
        // wrapped in an IOException.
        if (mError != null) {
            throw new IOException(mError);
        }
        return mResult;
    }
}
