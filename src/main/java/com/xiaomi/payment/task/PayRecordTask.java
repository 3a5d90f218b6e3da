/*
 * Requests one page of pay records between start and end, optionally filtered by market, and turns
 * each tradeList entry into a PayRecordItem. It extends RecordTask, but it still builds its
 * request in getConnection and parses the response in the typed parseResultInSuccess. The first
 * entry with a missing key, or with an empty id or title, throws ResultException and leaves the
 * earlier items already added to mPayList.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayRecordTask extends RecordTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (PayRecordTask$Result) result);
    }

    public PayRecordTask(Context context, Session session) {
        super(context, session, PayRecordTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        String start = parameter.getString("start");
        String end = parameter.getString("end");
        // pageNo is always sent; market and verify are added only when they are non-empty.
        int pageNo = parameter.getInt("pageNo");
        String market = parameter.getString("market");
        String verify = parameter.getString("verify");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_MILI_CENTER_PAY, this.mSession);
        Connection$Parameter connectionParams = connection.getParameter();
        connectionParams.add("start", start);
        connectionParams.add("end", end);
        connectionParams.add("pageNo", pageNo);
        if (!TextUtils.isEmpty(market)) {
            connectionParams.add("market", market);
        }
        if (!TextUtils.isEmpty(verify)) {
            connectionParams.add("verify", verify);
        }
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, PayRecordTask$Result result) throws ResultException {
        try {
            JSONArray payList = response.getJSONArray("tradeList");
            // An empty tradeList produces an empty mPayList without error.
            for (int i = 0; i < payList.length(); i++) {
                PayRecordTask$Result$PayRecordItem item = new PayRecordTask$Result$PayRecordItem();
                JSONObject itemObj = payList.getJSONObject(i);
                // Response keys map onto differently named fields: tradeId becomes mOrderId,
                // orderDesc becomes mPayTitle, orderFee becomes mPayFee and payTime becomes mTime.
                item.mOrderId = itemObj.getString("tradeId");
                item.mPayTitle = itemObj.getString("orderDesc");
                item.mPayFee = itemObj.getLong("orderFee");
                item.mTime = itemObj.getLong("payTime");
                // Only the id and title are passed to checkStrings; the fee and time are not
                // checked.
                if (PaymentUtils.checkStrings(item.mOrderId, item.mPayTitle)) {
                    result.mPayList.add(item);
                } else {
                    throw new ResultException("result has error");
                }
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
