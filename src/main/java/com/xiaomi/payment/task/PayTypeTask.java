/*
 * Fetches the list of payment markets with a GET request that carries no parameters, and converts
 * each entry of the markets array into a PayItem. getConnection ignores the caller's parameters.
 * parseResultInSuccess maps name, id and icon, and stops with ResultException at the first entry
 * that has a missing key or fails checkStrings.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTypeTask extends BasePaymentTask {

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (PayTypeTask$Result) result);
    }

    public PayTypeTask(Context context, Session session) {
        super(context, session, PayTypeTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // The parameter argument is not read; the request depends only on the endpoint and the
        // session.
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_MILI_CENTER_MARKETS, this.mSession);
        connection.setUseGet(true);
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, PayTypeTask$Result result) throws ResultException {
        try {
            JSONArray payList = response.getJSONArray("markets");
            for (int i = 0; i < payList.length(); i++) {
                PayTypeTask$Result$PayItem item = new PayTypeTask$Result$PayItem();
                JSONObject itemObj = payList.getJSONObject(i);
                item.mLabel = itemObj.getString("name");
                item.mServiceId = itemObj.getString("id");
                item.mIcon = itemObj.getString("icon");
                // icon is read but not checked, so an entry with an empty icon is still added.
                // Items added before a failing entry remain in mPayTypes.
                if (PaymentUtils.checkStrings(item.mLabel, item.mServiceId)) {
                    result.mPayTypes.add(item);
                } else {
                    throw new ResultException("result has error");
                }
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
