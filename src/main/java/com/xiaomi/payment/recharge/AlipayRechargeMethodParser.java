/*
 * Reads the "data" object of an Alipay channel entry into an AlipayRechargeMethod. It fills the
 * money bounds, the warning value and the preset amounts, then copies each into its mibi
 * counterpart one to one.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlipayRechargeMethodParser extends BaseRechargeMethodParser {
    /**
     * "data", "minValue", "maxValue" and "values" are required, and JSONException is thrown if any
     * is missing; a missing "warnValue" becomes 0. Example:
     * {"minValue":1,"maxValue":500,"values":[10,50]} gives min 1, max 500, warn 0 and values [10,
     * 50] for both money and mibi.
     */
    public RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException {
        int i;
        AlipayRechargeMethod rechargeMethod = (AlipayRechargeMethod) super.parse(channel, joChannel);
        JSONObject joData = joChannel.getJSONObject("data");
        rechargeMethod.mMinMoneyValue = joData.getLong("minValue");
        rechargeMethod.mMaxMoneyValue = joData.getLong("maxValue");
        rechargeMethod.mWarnValue = joData.optLong("warnValue");
        JSONArray values = joData.getJSONArray("values");
        for (i = 0; i < values.length(); i++) {
            rechargeMethod.mMoneyValues.add(Long.valueOf(values.getLong(i)));
        }
        rechargeMethod.mMinMibiValue = rechargeMethod.mMinMoneyValue;
        rechargeMethod.mMaxMibiValue = rechargeMethod.mMaxMoneyValue;
        rechargeMethod.mWarnMibiValue = rechargeMethod.mWarnValue;
        // Both fields now refer to one list, so a later change through either shows in both.
        rechargeMethod.mMibiValues = rechargeMethod.mMoneyValues;
        return rechargeMethod;
    }

    /**
     * Returns the subtype that the cast in parse expects.
     */
    public RechargeMethod newRechargeMethod() {
        return new AlipayRechargeMethod();
    }
}
