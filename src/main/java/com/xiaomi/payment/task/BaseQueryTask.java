/*
 * Queries the recharge result at p/recharge/result with the caller's parameters and fills a
 * BaseQueryTask$Result, or a subclass named by the constructor. Missing numbers become 0, the hint
 * and banner picture become null, and each entry object is turned into EntryData by parseEntry.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Asks the server how a recharge of the process (or charge order) stands (p/recharge/result):
 * the charge status, the amount recharged, the balance now and the hint or banner to show.
 */
public abstract class BaseQueryTask extends BasePaymentTask {

    /**
     * resultClazz must be BaseQueryTask$Result or a subclass, because parseResultInSuccess casts
     * to it.
     */
    public BaseQueryTask(Context context, Session session, Class resultClazz) {
        super(context, session, resultClazz);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/result"), mSession);
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result) {
        BaseQueryTask$Result r = (BaseQueryTask$Result) result;
        // optString without a fallback gives "" when the key is absent, never null.
        r.mChargeStatus = json.optString("chargeStatus");
        r.mRechargeFee = json.optLong("chargeFee", 0);
        r.mBalance = json.optLong("balance", 0);
        r.mHint = json.optString("hint", null);
        r.mHintEntryData = parseEntry(json.optJSONObject("hintEntry"));
        // The hint link comes from the hint entry, so it is null whenever "hintEntry" is missing.
        r.mHintUrl = r.mHintEntryData == null ? null : r.mHintEntryData.mUrl;
        r.mBannerPicUrl = json.optString("bannerPicUrl", null);
        r.mBannerEntryData = parseEntry(json.optJSONObject("bannerEntry"));
        // A picture without "bannerEntry", or an entry without "bannerPicUrl", leaves mHasBanner
        // false.
        r.mHasBanner = r.mBannerPicUrl != null && r.mBannerEntryData != null;
    }

    /**
     * Null input gives null, so absent entries stay null rather than becoming empty EntryData.
     */
    static EntryData parseEntry(JSONObject json) {
        if (json == null) {
            return null;
        }
        EntryData entry = new EntryData();
        entry.parseEntryData(json);
        return entry;
    }
}
