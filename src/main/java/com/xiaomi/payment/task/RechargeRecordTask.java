/*
 * Fetches one page of the account's recharge history and turns the server's JSON into a
 * RechargeRecordTask$Result. RecordTask puts the current page number into the sorted parameters,
 * getConnection copies it and the date range onto an account connection, and the base task later
 * hands the success JSON to parseResultInSuccess. Each chargeList entry becomes one
 * RechargeRecordItem.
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

public class RechargeRecordTask extends RecordTask {
    public RechargeRecordTask(Context context, Session session) {
        super(context, session, RechargeRecordTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // The start, end, market and verify values come from parameters prepared outside this
        // class; pageNo is the one RecordTask.onHandleParameters adds.
        String start = parameter.getString("start");
        String end = parameter.getString("end");
        int page = parameter.getInt("pageNo");
        String marketType = parameter.getString("market");
        String marketVerify = parameter.getString("verify");
        // The connection is built for mSession, the session passed to the constructor.
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_MILI_CENTER_RECHARGE,
                mSession);
        Connection$Parameter connectionParameter = connection.getParameter();
        connectionParameter.add("start", start);
        connectionParameter.add("end", end);
        connectionParameter.add("pageNo", page);
        // Market and verify are optional, so an empty or null value leaves the key off the request
        // entirely.
        if (!TextUtils.isEmpty(marketType)) {
            connectionParameter.add("market", marketType);
        }
        if (!TextUtils.isEmpty(marketVerify)) {
            connectionParameter.add("verify", marketVerify);
        }
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject jsonObject, BasePaymentTask$Result result) throws ResultException {
        // The base task passes the generic result type; this casts it to the class given to the
        // constructor and uses the typed overload.
        parseResultInSuccess(jsonObject, (RechargeRecordTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject jsonObject, RechargeRecordTask$Result result) throws ResultException {
        try {
            // A missing chargeList or any missing field throws JSONException, which is wrapped as
            // a ResultException at the end.
            JSONArray chargeList = jsonObject.getJSONArray("chargeList");
            for (int i = 0; i < chargeList.length(); i++) {
                RechargeRecordTask$Result$RechargeRecordItem item = new RechargeRecordTask$Result$RechargeRecordItem();
                JSONObject itemJSON = chargeList.getJSONObject(i);
                item.mOrderId = itemJSON.getString("chargeOrderId");
                item.mType = itemJSON.getString("chargeType");
                item.mTypeDesc = itemJSON.getString("chargeTypeDesc");
                item.mRecharge = itemJSON.getLong("chargeFee");
                item.mTime = itemJSON.getLong("chargeTime");
                // When checkStrings rejects an item, parsing stops with an error, but items added
                // before it stay in mRechargeList.
                if (PaymentUtils.checkStrings(item.mOrderId, item.mType, item.mTypeDesc)) {
                    result.mRechargeList.add(item);
                } else {
                    throw new ResultException("result has error");
                }
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
