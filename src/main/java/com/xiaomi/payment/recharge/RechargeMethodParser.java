/*
 * Turns one channel's JSON object into its RechargeMethod, throwing JSONException on unreadable
 * data.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONException;
import org.json.JSONObject;

public interface RechargeMethodParser {
    RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException;
}
