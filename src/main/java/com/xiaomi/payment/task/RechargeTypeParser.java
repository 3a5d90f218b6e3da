/*
 * Turns the server's chargeTypes array into RechargeType objects. For each type it copies the
 * display fields, then walks the type's channels. It looks each channel name up in RechargeManager
 * and lets that recharge's parser build the RechargeMethod, skipping names that have no recharge.
 * A type is kept only if some channel survived or its type is MIBI.
 */
package com.xiaomi.payment.task;

import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the server's recharge types; each channel's method is read by its recharge's own parser,
 * and a channel this wallet does not have is left out.
 */
class RechargeTypeParser {
    /**
     * Any JSONException from a required key propagates and aborts the whole parse, not only the
     * faulty entry.
     */
    static ArrayList<RechargeType> parse(JSONArray types) throws JSONException {
        ArrayList<RechargeType> result = new ArrayList<RechargeType>();
        for (int i = 0; i < types.length(); i++) {
            JSONObject jo = types.getJSONObject(i);
            RechargeType type = new RechargeType();
            type.mType = jo.getString("type");
            // Falls back to the type string itself when no title is sent.
            type.mTitle = jo.optString("title", type.mType);
            type.mTitleHint = jo.optString("titleHint", null);
            type.mKey = jo.optString("key", null);
            type.mIcon = jo.optString("icon", null);
            type.mFavorite = jo.optBoolean("favorite", false);
            type.mCurrencyUnit = jo.optString("currencyUnit", null);
            JSONArray channels = jo.optJSONArray("channels");
            // A missing channels array leaves the method list empty instead of failing.
            for (int j = 0; channels != null && j < channels.length(); j++) {
                JSONObject channel = channels.getJSONObject(j);
                // channel is required in each entry; its absence throws.
                String name = channel.getString("channel");
                Recharge recharge = RechargeManager.get().getRecharge(name);
                // A null lookup means this wallet has no such recharge, so the channel is dropped
                // without error.
                if (recharge != null) {
                    RechargeMethod method = recharge.getParser().parse(name, channel);
                    type.mRechargeMethods.add(method);
                }
            }
            // MIBI is kept even with no methods. For example, a MIBI type whose one channel is
            // unknown still appears, while any other type in that state is dropped.
            if (!type.mRechargeMethods.isEmpty() || "MIBI".equals(type.mType)) {
                result.add(type);
            }
        }
        return result;
    }
}
