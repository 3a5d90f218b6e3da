// Stand-in for the Huafubao (mobile bill) SDK's com.dallanex.huafubao.util.CommonUtils.
package com.dallanex.huafubao.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class CommonUtils {

    /**
     * The phone's device id, or "" where it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The key's value as text, or "" when absent.
     */
    public static String getJsonString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }
}
