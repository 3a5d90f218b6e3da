/*
 * Sends a charge request to "/p/recharge/tyMsg" on an account connection and reads back a charge
 * order id. The process id, pay id, charge fee and mobile number are copied from the caller's
 * parameters. The mobile type is always the TYUNICOMMSGPAY channel value. A successful response
 * must contain a non-empty "chargeOrderId", otherwise a ResultException is thrown.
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
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;

import org.json.JSONException;
import org.json.JSONObject;

public class TyUnicomRegetSmsCodeTask extends BasePaymentTask {

    public TyUnicomRegetSmsCodeTask(Context context, Session session) {
        super(context, session, TyUnicomRegetSmsCodeTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // Only processId is read with getString; the others are plain casts, so chargeFee must be
        // stored as a Long and not, say, an Integer, or a ClassCastException is thrown.
        String processId = parameter.getString("processId");
        String payId = (String) parameter.get("payId");
        Long chargeFee = (Long) parameter.get("chargeFee");
        String mobileNo = (String) parameter.get("mobileNo");
        Connection conn = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("/p/recharge/tyMsg"), mSession);
        Connection$Parameter param = conn.getParameter();
        param.add("processId", processId);
        param.add("payId", payId);
        param.add("chargeFee", chargeFee);
        param.add("mobileNo", mobileNo);
        // The mobile type comes from the channel enum, not from the caller's parameters.
        param.add("mobileType", RechargeManager$CHANNELS.TYUNICOMMSGPAY.getChannel());
        return conn;
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJSON, BasePaymentTask$Result result)
            throws ResultException {
        parseResultInSuccess(resultJSON, (TyUnicomRegetSmsCodeTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject resultJSON, TyUnicomRegetSmsCodeTask$Result result)
            throws ResultException {
        String chargeOrderId;
        try {
            // A missing key throws JSONException, which is rethrown wrapped in a ResultException.
            chargeOrderId = resultJSON.getString("chargeOrderId");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // The id is stored before the emptiness check, so an empty id is still on the result when
        // the ResultException is thrown.
        result.mChargeOrderId = chargeOrderId;

        if (TextUtils.isEmpty(chargeOrderId)) {
            throw new ResultException("result has error");
        }
    }
}
