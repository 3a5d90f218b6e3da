/*
 * Creates a recharge order for the Norlatix pay SDK by sending the caller's parameters to the
 * p/recharge/norlatixApk account URL. A successful reply must carry both orderInfo and
 * chargeOrderId. If either is absent or empty, the task fails, so callers that get a result can
 * rely on both being non-empty.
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
 * Creates a recharge order paid through the Norlatix pay SDK (bank cards included).
 */
public class NorlatixTask extends BasePaymentTask {

    public NorlatixTask(Context context, Session session) {
        super(context, session, NorlatixTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/norlatixApk"), mSession);
        // Copies every caller parameter onto the request; the task adds none of its own.
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        NorlatixTask$Result r = (NorlatixTask$Result) result;
        r.mOrderInfo = json.optString("orderInfo");
        r.mChargeOrderId = json.optString("chargeOrderId");
        // optString returns an empty string for a missing key, so isEmpty covers both the missing
        // and the blank case.
        if (TextUtils.isEmpty(r.mOrderInfo) || TextUtils.isEmpty(r.mChargeOrderId)) {
            throw new ResultException("result has error");
        }
    }
}
