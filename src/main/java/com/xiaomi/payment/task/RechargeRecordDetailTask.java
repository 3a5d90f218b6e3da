/*
 * Fetches one recharge record by chargeOrderId, using a GET request to the charge detail endpoint,
 * and copies its six response fields into RechargeRecordDetailTask$Result. It mirrors
 * PayRecordDetailTask: every key must exist, and the charge id, charge user and pay user must be
 * non-empty, or ResultException is thrown.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordDetailTask extends BasePaymentTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (RechargeRecordDetailTask$Result) result);
    }

    public RechargeRecordDetailTask(Context context, Session session) {
        super(context, session, RechargeRecordDetailTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        String chargeOrderId = parameter.getString("chargeOrderId");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_CHARGE_DETAIL, this.mSession);
        // GET is set before any parameters are added; chargeOrderId is the only one sent.
        connection.setUseGet(true);
        Connection$Parameter connectionParams = connection.getParameter();
        connectionParams.add("chargeOrderId", chargeOrderId);
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, RechargeRecordDetailTask$Result result) throws ResultException {
        try {
            // The request key is chargeOrderId, but the response key read here is chargeId.
            result.mChargeId = response.getString("chargeId");
            result.mChargeUser = response.getString("chargeUser");
            result.mPayUser = response.getString("payUser");
            result.mChargeType = response.getString("chargeType");
            result.mChargeFee = response.getLong("chargeFee");
            result.mChargeTime = response.getLong("chargeTime");
            // chargeType is not checked for emptiness. A failure here leaves the earlier fields
            // already set on the result.
            if (TextUtils.isEmpty(result.mChargeId) || TextUtils.isEmpty(result.mChargeUser) || TextUtils.isEmpty(result.mPayUser)) {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
