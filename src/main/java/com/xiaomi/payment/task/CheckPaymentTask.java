/*
 * Checks an order at p/checkPayment, or at p/qrCheckPayment when the caller's "payment_is_qr" flag
 * is set. It sends only processId and either the QR url or the order string, not all parameters.
 * Cost and payment means are parsed by the base class; this class adds the whole response text as
 * mOrderInfo.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Checks another app's order within a process (or a scanned QR order) on the billing server.
 */
public class CheckPaymentTask extends BaseCheckPaymentTask<CheckPaymentTask$Result> {

    public CheckPaymentTask(Context context, Session session) {
        super(context, session, CheckPaymentTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // The flag picks the path and the field to send; the flag itself is not sent.
        boolean qr = parameter.getBoolean("payment_is_qr");
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl(qr ? "p/qrCheckPayment" : "p/checkPayment"), mSession);
        connection.getParameter().add("processId", parameter.getString("processId"));
        if (qr) {
            connection.getParameter().add("orderQrUrl", parameter.getString("url"));
        } else {
            connection.getParameter().add("order", parameter.getString("order"));
        }
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject response, CheckPaymentTask$Result result)
            throws ResultException {
        super.parseResultInSuccess(response, result);
        // Set after the base parse, so a ResultException there leaves mOrderInfo unset.
        result.mOrderInfo = response.toString();
    }
}
