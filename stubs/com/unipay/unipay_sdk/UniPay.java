// Stand-in for the UniPay SDK's com.unipay.unipay_sdk.UniPay. No SMS is sent: pay() answers
// "not paid" (arg1 3) through the handler unless a test has set the next answer with
// setNextResult (1 paid, 2 failed, 3 not paid).
package com.unipay.unipay_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;

public class UniPay {
    public enum payType {
        SMS
    }

    static final int NOT_PAID = 3;
    private static final UniPay sInstance = new UniPay();
    private static Integer sNextResult;

    public static UniPay getInstance() {
        return sInstance;
    }

    /**
     * Makes the next pay() answer this code (once); for tests.
     */
    public static synchronized void setNextResult(int code) {
        sNextResult = code;
    }

    public void pay(Context context, GameBaseBean base, PayValueBean value, payType type,
            Handler callback) {
        int code;
        synchronized (UniPay.class) {
            code = sNextResult != null ? sNextResult : NOT_PAID;
            sNextResult = null;
        }
        Message message = Message.obtain(callback);
        message.arg1 = code;
        callback.sendMessage(message);
    }
}
