/*
 * Reads a China Mobile bill-pay order. The parent MessagePayTask parses the shared reply first,
 * then this class pulls the merchant, goods, order, date and amount fields out of the result's
 * mOrderInfoJson. Any required field that is missing or rejected by the final check fails the task
 * with a ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * China Mobile's bill pay: the order info holds the request the mobile-bill SDK (Huafubao) takes.
 */
public class MobileMSGPayTask extends MessagePayTask {

    public MobileMSGPayTask(Context context, Session session) {
        super(context, session, MobileMSGPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, MessagePayTask$Result result)
            throws PaymentException {
        // Runs before mOrderInfoJson is read below, so the shared fields are filled first.
        super.parseResultInSuccess(json, result);
        MobileMSGPayTask$Result r = (MobileMSGPayTask$Result) result;
        JSONObject info = r.mOrderInfoJson;
        try {
            r.mMerchantId = info.getString("merId");
            r.mGoodsId = info.getString("goodsId");
            r.mOrderId = info.getString("orderId");
            r.mMerDate = info.getString("merDate");
            r.mAmount = info.getString("amount");
            // merPriv, expand and goodsInf are optional; optString gives an empty string when they
            // are absent.
            r.mMerPriv = info.optString("merPriv");
            r.mExpand = info.optString("expand");
            r.mGoodsInfo = info.optString("goodsInf");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // getString accepts a present but empty value, so this second check can still fail the
        // task after every required key was found.
        if (!Utils.checkStrings(r.mMerchantId, r.mGoodsId, r.mOrderId, r.mMerDate, r.mAmount)) {
            throw new ResultException("result has error");
        }
    }
}
