/*
 * Worker runnable that drives the Alipay SDK's PayTask against the current top activity, using the
 * order's envelope. The outcome goes back through the handler as a Message. On any exception it
 * also logs the exception class and calls onPayFailure itself from this worker thread, so a
 * failure reaches both the handler and the callback.
 */
package com.evlerio.reader.domain.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;
import com.evlerio.resources.StringIds;

class AlipayPayTask implements Runnable {
    final AlipayMethod owner;
    final PaymentOrder payment;
    final Handler handler;
    final PayCallback callback;
    final Context context;

    AlipayPayTask(AlipayMethod owner, PaymentOrder payment, Handler handler, PayCallback callback, Context context) {
        this.owner = owner;
        this.payment = payment;
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }

    // Posts what = 1 with the SDK result, or what = 0 with the exception text.
    @Override
    public void run() {
        try {
            PayTask aliPay = new PayTask(DkApp.get().getTopActivity());
            // This call blocks until the SDK returns, which is why it runs off the main thread.
            String result = aliPay.pay(payment.getEnvelope(), true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.get().log(LogLevel.EVENT, "pay", String.format("method: %s, order_id: %s, exception: %s",
                    payment.getMethod(), AlipayMethod.parseQuery(payment.getEnvelope()).get("out_trade_no"), e.getClass().getSimpleName()));
            Message msg = new Message();
            msg.what = 0;
            msg.obj = e.toString();
            handler.sendMessage(msg);
            // Runs on the worker thread right after the failure message is posted, so the callback
            // cannot assume it is on the UI thread.
            callback.onPayFailure(owner, payment, context.getString(StringIds.bookcity_store__shared__alipay_fail_to_connect));
        }
    }
}
