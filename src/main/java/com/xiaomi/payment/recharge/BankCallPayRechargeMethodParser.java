/*
 * Turns a channel's JSON into a BankCallPayRechargeMethod. The base parser fills the common
 * fields, and this parser then reads the bounds and the value list from the nested data object.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankCallPayRechargeMethodParser extends BaseRechargeMethodParser {
    @Override
    public RechargeMethod newRechargeMethod() {
        return new BankCallPayRechargeMethod();
    }

    @Override
    public RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException {
        // The cast depends on super.parse returning the object built by newRechargeMethod; any
        // other type would throw ClassCastException.
        BankCallPayRechargeMethod method = (BankCallPayRechargeMethod) super.parse(channel, joChannel);
        JSONObject joData = joChannel.getJSONObject("data");
        method.mMinValue = joData.getLong("minValue");
        method.mMaxValue = joData.getLong("maxValue");
        // A missing key, or a values entry that is not a number, throws JSONException out of
        // parse, leaving the method partly filled.
        JSONArray inner_list = joData.getJSONArray("values");
        for (int i = 0; i < inner_list.length(); i++) {
            method.mValues.add(Long.valueOf(inner_list.getLong(i)));
        }
        method.mMinLen = joData.getLong("minLen");
        method.mMaxLen = joData.getLong("maxLen");
        return method;
    }
}
