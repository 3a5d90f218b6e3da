/*
 * Classifies the active connection as WAP or NONE by looking for "wap" in the extra info of the
 * active network, using the SDK's application context.
 */
package com.obletec.sdk.httpservice.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obletec.sdk.ObleTec;

/** 判断当前网络是否走运营商WAP网关 */
public class NetState {
    public static CM_ProxyType getProxyType() {
        Context context = ObleTec.getInstance().getObleTecAppContext();
        // Without an application context there is nothing to query, so the connection counts as
        // direct.
        if (context == null) {
            return CM_ProxyType.NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        String apn = info == null ? null : info.getExtraInfo();
        // The match is a case-insensitive substring test: an extra info of "internet.WAP"
        // lowercases to "internet.wap" and yields WAP, while a null extra info or a missing
        // network yields NONE.
        return apn != null && apn.toLowerCase().contains("wap") ? CM_ProxyType.WAP : CM_ProxyType.NONE;
    }
}
