/*
 * Redeems a voucher code. The caller's processId and voucherCode are posted to
 * "p/voucher/codeCharge" on an account connection. A successful response yields a charge order id
 * and a denomination. The id must be present and non-empty, and the denomination must parse as a
 * long. Any failure is reported as a ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherTask extends BasePaymentTask {

    public VoucherTask(Context context, Session session) {
        super(context, session, VoucherTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        String processId = parameter.getString("processId");
        // Both values are read as strings and passed on without checks; an empty voucher code is
        // left for the server to reject.
        String voucherCode = parameter.getString("voucherCode");
        Connection conn = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/voucher/codeCharge"), mSession);
        Connection$Parameter param = conn.getParameter();
        param.add("processId", processId);
        param.add("voucherCode", voucherCode);
        return conn;
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJSON, BasePaymentTask$Result result)
            throws ResultException {
        parseResultInSuccess(resultJSON, (VoucherTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject resultJSON, VoucherTask$Result result)
            throws ResultException {
        String chargeOrderId;
        long denominationMibi;

        try {
            chargeOrderId = resultJSON.getString("chargeOrderId");
            // getLong fails with JSONException when "denomination" is missing or not numeric, and
            // that failure becomes a ResultException below.
            denominationMibi = resultJSON.getLong("denomination");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // The fields are assigned only after this check passes, so a rejected response leaves
        // mChargeOrderId null and mDenominationMibi at 0.
        if (TextUtils.isEmpty(chargeOrderId)) {
            throw new ResultException("result has error");
        }

        result.mChargeOrderId = chargeOrderId;
        result.mDenominationMibi = denominationMibi;
    }
}
