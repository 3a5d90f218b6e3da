/*
 * Posts the caller's parameters to p/recharge/mobileMsg and reads a charge order id and order info
 * into a MessagePayTask$Result or a subclass. The base-result hook casts and forwards to a typed
 * overload. Subclasses override that overload, calling super first and then reading their own
 * fields from mOrderInfoJson.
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
import org.json.JSONException;

/**
 * Creates a recharge order paid by a carrier message (SMS) channel (p/recharge/mobileMsg): the
 * charge order to poll and the channel's order info, which each channel's subclass reads.
 */
public class MessagePayTask extends BasePaymentTask {

    /**
     * resultClazz must extend MessagePayTask$Result, since the success parse casts to it.
     */
    public MessagePayTask(Context context, Session session, Class resultClazz) {
        super(context, session, resultClazz);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/mobileMsg"), mSession);
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        parseResultInSuccess(json, (MessagePayTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject json, MessagePayTask$Result result)
            throws PaymentException {
        try {
            result.mChargeOrderId = json.getString("chargeOrderId");
            // get throws when "orderInfo" is absent, and any JSON failure becomes a
            // ResultException.
            Object orderInfo = json.get("orderInfo");
            // Order info may arrive as an object or as a string of JSON text; the text "{\"a\":1}"
            // is parsed into the same object.
            result.mOrderInfoJson = orderInfo instanceof JSONObject
                    ? (JSONObject) orderInfo : new JSONObject(orderInfo.toString());
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // getString accepts an empty string, so an empty id is rejected separately here.
        if (TextUtils.isEmpty(result.mChargeOrderId)) {
            throw new ResultException("result has error");
        }
    }
}
