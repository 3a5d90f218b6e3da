/*
 * Looks up the bank and card type for a card number on the bank-call card type endpoint.
 * getConnection sends the card number and market type, plus verify when it is non-empty.
 * parseResultInSuccess accepts the answer only when the bank name is non-empty and the type is 1
 * or 2.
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

public class QueryBankCardTask extends BasePaymentTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (QueryBankCardTask$Result) result);
    }

    public QueryBankCardTask(Context context, Session session) {
        super(context, session, QueryBankCardTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        String cardNum = parameter.getString("cardNum");
        String marketType = parameter.getString("marketType");
        String verify = parameter.getString("verify");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_BANKCALL_CARD_TYPE, this.mSession);
        Connection$Parameter connection_para = connection.getParameter();
        connection_para.add("cardNum", cardNum);
        connection_para.add("marketType", marketType);
        // An empty or null verify is left out of the request.
        if (!TextUtils.isEmpty(verify)) {
            connection_para.add("verify", verify);
        }
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, QueryBankCardTask$Result result) throws ResultException {
        try {
            String bankName = response.getString("bankName");
            // getInt throws if cardType is missing or not numeric, and the catch turns that into
            // ResultException.
            int cardType = response.getInt("cardType");
            if (TextUtils.isEmpty(bankName)) {
                throw new ResultException("result has error");
            } else if (cardType == 1 || cardType == 2) {
                result.mBankName = bankName;
                result.mCardType = cardType;
            } else {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
