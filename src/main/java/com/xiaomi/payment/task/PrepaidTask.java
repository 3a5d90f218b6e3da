/*
 * Submits a prepaid phone card recharge to p/recharge/mobileCardPay with the caller's parameters
 * and returns the charge order id. Unlike its sibling tasks, it nests its Result class, which the
 * constructor names and the parse casts to. An absent or empty chargeOrderId fails the task before
 * the result is written.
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
 * Recharges with a prepaid phone card: its carrier, number (cardnum1) and password (cardnum2).
 * The server answers with the charge order to poll.
 */
public class PrepaidTask extends BasePaymentTask {

    public PrepaidTask(Context context, Session session) {
        super(context, session, PrepaidTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/mobileCardPay"), mSession);
        // The card carrier, number and password come only from the caller's parameters; nothing is
        // added here.
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        String chargeOrderId = json.optString("chargeOrderId");
        // A missing key reads as an empty string, so both absent and blank ids fail here.
        if (TextUtils.isEmpty(chargeOrderId)) {
            throw new ResultException("result has error");
        }
        ((Result) result).mChargeOrderId = chargeOrderId;
    }

    /**
     * Static, so it needs no PrepaidTask instance; its only field is set only on success.
     */
    public static class Result extends BasePaymentTask$Result {
        public String mChargeOrderId;
    }
}
