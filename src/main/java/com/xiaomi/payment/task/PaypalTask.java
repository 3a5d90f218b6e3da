/*
 * Creates a PayPal recharge order by sending the caller's parameters to the p/recharge/paypalWap
 * account URL. A success reply must name both the page to pay on and the return path. If either is
 * absent or empty, the task fails with a ResultException, so a returned result always holds both
 * as non-empty strings.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Creates a PayPal recharge order: the page to pay it on, and the path PayPal returns to when done.
 */
public class PaypalTask extends BasePaymentTask {

    public PaypalTask(Context context, Session session) {
        super(context, session, PaypalTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/paypalWap"), mSession);
        // Every caller parameter is forwarded unchanged.
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        PaypalTask$Result r = (PaypalTask$Result) result;
        r.mUrl = json.optString("url");
        r.mReturnUrlPath = json.optString("returnUrlPath");
        // A missing key reads as an empty string, so this one test rejects both absent and blank
        // values.
        if (TextUtils.isEmpty(r.mUrl) || TextUtils.isEmpty(r.mReturnUrlPath)) {
            throw new ResultException("result has error");
        }
    }
}
