package com.evlerio.reader.domain.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.resources.StringIds;

/**
 * Reads the Alipay SDK's answer on the main thread: what 1 carries the result string, whose resultStatus 9000
 * means paid; anything else, and what 0 (the SDK threw, already reported by AlipayPayTask), is no payment.
 */
class AlipayHandler extends Handler {
    final AlipayMethod owner;
    final PaymentOrder payment;
    final PayCallback callback;
    final Context context;

    AlipayHandler(AlipayMethod owner, Looper looper, PaymentOrder payment, PayCallback callback, Context context) {
        super(looper);
        this.owner = owner;
        this.payment = payment;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        // A null obj becomes the text "null". It has no resultStatus and so counts as no payment.
        String result = String.valueOf(msg.obj);
        String status = field(result, "resultStatus");
        Logger2.get().log(LogLevel.EVENT, "pay", String.format("method: %s, status: %s", payment.getMethod(), status));
        if ("9000".equals(status)) {
            callback.onPaySuccess(owner, payment, result);
        } else {
            // An empty or absent memo gives the generic fail-to-pay text instead.
            String memo = field(result, "memo");
            callback.onPayFailure(owner, payment, memo == null || memo.length() == 0
                    ? context.getString(StringIds.bookcity_store__shared__fail_to_pay) : memo);
        }
    }

    /** The value of name={value} in the SDK's result string, or null. */
    static String field(String result, String name) {
        // For example, in "resultStatus={9000};memo={}" resultStatus is "9000" and memo is empty.
        // A value ends at the first '}' after it starts.
        int start = result.indexOf(name + "={");
        if (start < 0) {
            return null;
        }
        start += name.length() + 2;
        int end = result.indexOf('}', start);
        return end < 0 ? null : result.substring(start, end);
    }
}
