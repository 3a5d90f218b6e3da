// Stand-in for the Tenpay SDK's com.tenpay.android.service.TenpayServiceHelper. The Tenpay service
// app counts as not installed, and pay() answers "not paid" (statusCode "-1") through the handler,
// unless a test has set these with setInstalled / setNextResult.
package com.tenpay.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

public class TenpayServiceHelper {
    static final String NOT_PAID = "{\"statusCode\":\"-1\",\"info\":\"not paid\",\"result\":\"\"}";
    private static boolean sInstalled;
    private static String sNextResult;

    public TenpayServiceHelper(Context context) {
    }

    /**
     * For tests: whether the Tenpay service app counts as installed.
     */
    public static synchronized void setInstalled(boolean installed) {
        sInstalled = installed;
    }

    /**
     * Makes the next pay() answer this JSON text (once); for tests.
     */
    public static synchronized void setNextResult(String result) {
        sNextResult = result;
    }

    public boolean isTenpayServiceInstalled(int version) {
        synchronized (TenpayServiceHelper.class) {
            return sInstalled;
        }
    }

    /**
     * Sends the answer to the handler as message `what` with the JSON text as obj.
     */
    public boolean pay(Map<String, ?> params, Handler handler, int what) {
        String result;
        synchronized (TenpayServiceHelper.class) {
            result = sNextResult != null ? sNextResult : NOT_PAID;
            sNextResult = null;
        }
        handler.sendMessage(Message.obtain(handler, what, result));
        return true;
    }
}
