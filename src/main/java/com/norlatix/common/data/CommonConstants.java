package com.norlatix.common.data;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.norlatix.common.CommonApplicationDelegate;

/**
 * Where the wallet's servers are. The billing server's base comes from the preference "baseUrl"
 * (the key Session keeps a resolved domain under) when set, else from the default.
 */
public class CommonConstants {
    /**
     * The default billing server, used when neither setServer nor the "baseUrl" preference gives
     * one.
     */
    public static final String URL_BASE_DEFAULT = "https://billing-api.example";
    public static final String URL_WEB_BASE = "https://m.wallet.example";
    public static final String URL_ACCOUNT_BASE = "https://account.vendor.example/pass";
    public static final String PREF_BASE_URL = "baseUrl";

    private static String sServer;

    /**
     * The server the billing server named for this visit (domain lookup); it wins over the
     * preference until the process ends.
     */
    public static synchronized void setServer(String baseUrl) {
        sServer = baseUrl;
    }

    /**
     * Order: the server set in this process, then the saved preference, then the default. An empty
     * value at either step falls through to the next.
     */
    public static synchronized String getBaseUrl() {
        if (!TextUtils.isEmpty(sServer)) {
            return sServer;
        }
        // Before the application context is set, the preference cannot be read and the default is
        // used.
        Context context = CommonApplicationDelegate.sContext;
        if (context != null) {
            String base = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_BASE_URL, null);
            if (!TextUtils.isEmpty(base)) {
                return base;
            }
        }
        return URL_BASE_DEFAULT;
    }

    public static String getUrl(String path) {
        return Connection.connect(getBaseUrl(), path);
    }

    public static String getWebUrl(String path) {
        return Connection.connect(URL_WEB_BASE, path);
    }

    public static String getAccountBaseUrl(String path) {
        return Connection.connect(URL_ACCOUNT_BASE, path);
    }
}
