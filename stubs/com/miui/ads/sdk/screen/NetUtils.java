// Stand-in for the screen-ad SDK's network helper: asks the ad server (system property ads.server) for a book's ads.
package com.miui.ads.sdk.screen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class NetUtils {
    static String getHttpAds(EvlerioAdsClientInfo clientInfo) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("ads.server", "") + "/ads").openConnection();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(clientInfo.clientInfoToJSonString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            FileUtils.logIt("get ads failed: " + e);
            return null;
        }
    }

    static ScreenAdsManager$NetState getNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ScreenAdsManager$NetState.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ScreenAdsManager$NetState.WIFI : ScreenAdsManager$NetState.MOBILE;
    }
}
