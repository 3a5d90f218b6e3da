/*
 * Handles paying with Alipay: it reports a fixed method id, a localized name and a non-instant
 * flag, and it prepares by returning an empty string straight away. pay hands the order to an
 * AlipayPayTask on a new thread, together with an AlipayHandler bound to the main looper that
 * receives the messages the task posts. The task and the handler get the same order, callback and
 * application context. parseQuery turns the order envelope into decoded key-value pairs, which are
 * used here to log the out_trade_no.
 */
package com.evlerio.reader.domain.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AlipayMethod extends PaymentMethod {
    @Override
    public String getMethodId() {
        return "ALIPAY_MOBILE";
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(StringIds.store__payment_method_alipay_displayName);
    }

    @Override
    public boolean isInstant() {
        return false;
    }

    @Override
    public void prepare(Activity activity, final PrepareCallback callback) {
        callback.onPrepared("");
    }

    // Runs the Alipay SDK on a worker thread; results are delivered through a main-looper handler.
    @Override
    public void pay(final PaymentOrder p, final PayCallback callback) {
        // The envelope is parsed before any payment work starts, so a null envelope, or one that
        // parseQuery cannot split, throws here on the caller's thread.
        Logger2.get().log(LogLevel.EVENT, "pay", String.format("method: %s, order_id: %s", p.getMethod(), parseQuery(p.getEnvelope()).get("out_trade_no")));

        assert callback != null;
        Context localContext = com.evlerio.reader.DkApp.get().getApplicationContext();
        // Binding to the main looper means the handler processes the task's messages on the UI
        // thread, not on the worker thread.
        AlipayHandler handler = new AlipayHandler(AlipayMethod.this, Looper.getMainLooper(), p, callback, localContext);
        Runnable alipayPayTask = new AlipayPayTask(AlipayMethod.this, p, handler, callback, localContext);
        // pay returns as soon as the thread starts, and the outcome arrives later.
        new Thread(alipayPayTask).start();
    }

    /**
     * Splits on "&" and then on the first "=", so "a=1&sign=ab==&b=x%20y" gives a→1, sign→ab==,
     * b→"x y". Each parameter must contain "=": without one, indexOf gives -1 and substring throws
     * an exception that is not caught. A repeated key keeps its first position and takes its last
     * value.
     */
    public static Map parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String param : query.split("&")) {
            int splitIx = param.indexOf("=");
            try {
                map.put(URLDecoder.decode(param.substring(0, splitIx), "UTF-8"), URLDecoder.decode(param.substring(splitIx + 1), "UTF-8"));
            } catch (UnsupportedEncodingException unsex) {
                unsex.printStackTrace();
            }
        }
        return map;
    }
}
