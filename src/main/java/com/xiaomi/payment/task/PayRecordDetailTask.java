/*
 * Fetches the details of one trade by its tradeId, using a GET request to the trade detail
 * endpoint, and copies six fields of the JSON response into PayRecordDetailTask$Result. Any
 * missing field, or an empty trade id, trade user or pay user, ends in ResultException.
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

public class PayRecordDetailTask extends BasePaymentTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (PayRecordDetailTask$Result) result);
    }

    public PayRecordDetailTask(Context context, Session session) {
        super(context, session, PayRecordDetailTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        String tradeId = parameter.getString("tradeId");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_TRADE_DETAIL, this.mSession);
        // Sets the request to GET; tradeId is the only parameter added.
        connection.setUseGet(true);
        Connection$Parameter connectionParams = connection.getParameter();
        connectionParams.add("tradeId", tradeId);
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, PayRecordDetailTask$Result result) throws ResultException {
        try {
            // Each getString and getLong here throws on a missing key, so all six fields must be
            // present, even though only three are checked for emptiness.
            result.mTradeId = response.getString("tradeId");
            result.mTradeUser = response.getString("tradeUser");
            result.mPayUser = response.getString("payUser");
            result.mOrderDesc = response.getString("orderDesc");
            result.mConsumeFee = response.getLong("consumeFee");
            result.mConsumeTime = response.getLong("consumeTime");
            // orderDesc may be empty, but the three ids may not. Fields already set remain in the
            // result when this throws.
            if (TextUtils.isEmpty(result.mTradeId) || TextUtils.isEmpty(result.mTradeUser) || TextUtils.isEmpty(result.mPayUser)) {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
