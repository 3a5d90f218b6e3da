/*
 * Starts a bank-call charge against a card the server already knows, identified by userBankId, and
 * returns the charge order id. getConnection copies the fee, card id, market type and trade id
 * from the caller's parameters into a request on the bank-call id endpoint. parseResultInSuccess
 * then requires a non-empty chargeOrderId.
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

public class BankCallIdCardTask extends BasePaymentTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        // Narrows the base result to BankCallIdCardTask$Result, the class passed to super in the
        // constructor.
        parseResultInSuccess(response, (BankCallIdCardTask$Result) result);
    }

    public BankCallIdCardTask(Context context, Session session) {
        super(context, session, BankCallIdCardTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // Unlike AddBankCardTask, no card details are sent; the stored card's id stands in for
        // them.
        String userBankId = parameter.getString("userBankId");
        long chargeFee = parameter.getLong("chargeFee");
        String marketType = parameter.getString("marketType");
        String verify = parameter.getString("verify");
        String tradeId = parameter.getString("tradeId");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_BANKCALL_ID_PAY, this.mSession);
        Connection$Parameter connection_para = connection.getParameter();
        connection_para.add("chargeFee", chargeFee);
        connection_para.add("userBankId", userBankId);
        connection_para.add("marketType", marketType);
        connection_para.add("tradeId", tradeId);
        // verify is added only when it is non-empty.
        if (!TextUtils.isEmpty(verify)) {
            connection_para.add("verify", verify);
        }
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, BankCallIdCardTask$Result result) throws ResultException {
        try {
            String chargeOrderId = response.getString("chargeOrderId");
            // An empty id throws here. A missing key throws JSONException instead, which the catch
            // rewraps as ResultException.
            if (TextUtils.isEmpty(chargeOrderId)) {
                throw new ResultException("result has error");
            }
            result.mChargeOrderId = chargeOrderId;
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
