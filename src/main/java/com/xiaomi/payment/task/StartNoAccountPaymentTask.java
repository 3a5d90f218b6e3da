/*
 * Reuses RechargeTypeTask's request and recharge type parsing for a guest payment, swapping in the
 * p/na/createPay path and its own result class. On success it adds the required order fee and the
 * optional title. On an error reply it keeps the server's result object as a string for the
 * caller.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a guest's payment for another app's order (p/na/createPay): the fee and the recharge
 * types it can be paid with.
 */
public class StartNoAccountPaymentTask extends RechargeTypeTask {

    public StartNoAccountPaymentTask(Context context, Session session) {
        super(context, session, StartNoAccountPaymentTask$Result.class);
    }

    @Override
    protected String getPath() {
        return "p/na/createPay";
    }

    @Override
    protected void parseResultInError(JSONObject json, BasePaymentTask$Result result) {
        // Only an object-valued result is kept; a missing or non-object result leaves mResult
        // null.
        JSONObject jo = json.optJSONObject("result");
        if (jo != null) {
            ((StartNoAccountPaymentTask$Result) result).mResult = jo.toString();
        }
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        // Runs the recharge type parse first, so a missing chargeTypes fails before orderFee is
        // read.
        super.parseResultInSuccess(json, result);
        StartNoAccountPaymentTask$Result r = (StartNoAccountPaymentTask$Result) result;
        try {
            // orderFee is required; a missing or non-numeric value fails the task.
            r.mOrderFee = json.getLong("orderFee");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // optString gives an empty title when none is sent.
        r.mOrderTitle = json.optString("title");
    }
}
