package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Session;

import org.json.JSONObject;

/**
 * Polls a recharge made to pay an order; once the recharge has arrived the server pays the order
 * and reports the pay status (200 paid, else the reason) with the amount paid.
 */
public class QueryAndPayTask extends BaseQueryTask {

    public QueryAndPayTask(Context context, Session session) {
        super(context, session, QueryAndPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result) {
        // Base fields are read first. The pay fields below are all optional and never fail the
        // result.
        super.parseResultInSuccess(json, result);
        QueryAndPayTask$Result r = (QueryAndPayTask$Result) result;
        r.mPayStatus = json.optInt("payStatus", -1);
        r.mPayFee = json.optLong("payFee", 0);
        JSONObject jo = json.optJSONObject("result");
        // An object result is kept as its JSON text and a string result as is; null when absent.
        r.mResult = jo != null ? jo.toString() : json.optString("result", null);
        r.mImageUrl = json.optString("imageUrl", null);
        r.mEntryData = parseEntry(json.optJSONObject("entry"));
    }
}
