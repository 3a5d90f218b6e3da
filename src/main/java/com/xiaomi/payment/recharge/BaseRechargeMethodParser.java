/*
 * Template for recharge method parsers: parse() asks the subclass for a fresh method object, fills
 * the fields shared by all methods from the channel JSON, and returns it.
 */
package com.xiaomi.payment.recharge;

import com.xiaomi.payment.data.EntryData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the fields every recharge method shares from the channel's JSON; subclasses make their
 * own method (newRechargeMethod) and read their channel's "data".
 */
public abstract class BaseRechargeMethodParser implements RechargeMethodParser {

    public abstract RechargeMethod newRechargeMethod();

    @Override
    public RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException {
        RechargeMethod method = newRechargeMethod();
        method.mChannel = channel;
        // The name falls back to the channel key; the title has no fallback and is "" when absent
        // rather than null.
        method.mName = joChannel.optString("name", channel);
        method.mTitle = joChannel.optString("title");
        method.mContentHint = joChannel.optString("contentHint", null);
        JSONObject hintEntry = joChannel.optJSONObject("contentHintEntry");
        // The hint title and url come from the hint entry, so they stay unset when
        // contentHintEntry is missing.
        if (hintEntry != null) {
            method.mContentHintEntryData = new EntryData();
            method.mContentHintEntryData.parseEntryData(hintEntry);
            method.mContentHintTitle = method.mContentHintEntryData.mTitle;
            method.mContentHintUrl = method.mContentHintEntryData.mUrl;
        }
        method.mDiscountDesc = joChannel.optString("discountDesc", null);
        // A missing rate reads as 1.0.
        method.mDiscountRate = joChannel.optDouble("discountRate", 1.0d);
        return method;
    }
}
