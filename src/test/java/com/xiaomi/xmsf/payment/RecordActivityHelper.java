/*
 * Lets payment tests create a paid order directly over HTTP, so record screens have data without
 * the pay screen being driven.
 */
package com.xiaomi.xmsf.payment;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Pays an order at the billing stand-in the way the payment screen does (thd/doPay). */
final class RecordActivityHelper {
    static void pay(Account account, String orderId, long fen) throws Exception {
        // Uses the billcenter token already stored for the account; if none was set, peekAuthToken
        // gives null and the cookie carries the text "null".
        String token = AccountManager.get(RuntimeEnvironment.getApplication()).peekAuthToken(account, "billcenter");
        // The JSON is joined by hand, so orderId must hold no quotes; pay(account, "rec1", 300)
        // sends {"customerOrderId":"rec1","feeValue":300,"title":"Book"}.
        String order = "{\"customerOrderId\":\"" + orderId + "\",\"feeValue\":" + fen + ",\"title\":\"Book\"}";
        // thd/doPay is appended directly, so the base URL in the xmsf.payment.server property must
        // end with a slash.
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("xmsf.payment.server") + "thd/doPay").openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Cookie", "userId=" + account.name + "; serviceToken=" + token);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("order=" + URLEncoder.encode(order, "UTF-8")).getBytes("UTF-8"));
        }
        if (conn.getResponseCode() != 200) {
            throw new AssertionError("pay failed");
        }
        // The body is not used; closing the stream releases the connection.
        conn.getInputStream().close();
    }
}
