package com.xiaomi.payment.platform.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

/**
 * Hears the "sent" broadcast of one text message: keeps its result code and releases the thread
 * waiting on the latch.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    private CountDownLatch mCountDownLatch;
    private int mResult;

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        mCountDownLatch = countDownLatch;
    }

    /**
     * Sets the kept code back to 0 so a code from an earlier message is not read again.
     */
    public void reset() {
        mResult = 0;
    }

    public int getResult() {
        return mResult;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Keeps the code carried by this broadcast before the waiting thread is released.
        mResult = getResultCode();
        // With no latch set, the code is only stored.
        if (mCountDownLatch != null) {
            mCountDownLatch.countDown();
        }
    }
}
