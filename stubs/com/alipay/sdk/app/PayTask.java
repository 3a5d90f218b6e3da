// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask. No payment is made: pay() answers
// "not paid" (resultStatus {6001}, cancelled by the user) unless a test has set the next answer
// with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    static final String NOT_PAID = "resultStatus={6001};memo={};result={}";
    private static String sNextResult;

    public PayTask(Activity activity) {
    }

    /**
     * Makes the next pay() answer result (once); for tests.
     */
    public static synchronized void setNextResult(String result) {
        sNextResult = result;
    }

    /**
     * Unlike the Alipay SDK, this ignores orderInfo and showLoading and makes no payment.
     */
    public String pay(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            String result = sNextResult != null ? sNextResult : NOT_PAID;
            sNextResult = null;
            return result;
        }
    }
}
