package com.xiaomi.passport.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web page on which the account server confirms a sign-in. When the page goes to an address
 * carrying "userId" and "passToken" the sign-in is done; an address ending in "/relogin" means the
 * user must sign in again.
 */
public class NotificationWebView extends WebView {
    /**
     * putExtraForNotificationWebView and getExternalParams must use the same keys.
     */
    static final String EXTRA_URL = "notification_url";
    static final String EXTRA_REMOVE_COOKIES = "notification_remove_cookies";

    public interface NotificationEndListener {
        void onLoginEnd(String userId, String passToken);

        void onNeedRelogin();
    }

    private NotificationEndListener mListener;
    private String mEndUrl;

    public NotificationWebView(Context context) {
        super(context);
        // Returning true stops the WebView from loading the address; false lets it load.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });
    }

    public static void putExtraForNotificationWebView(Intent intent, NotificationWebView$ExternalParams params) {
        intent.putExtra(EXTRA_URL, params.url);
        intent.putExtra(EXTRA_REMOVE_COOKIES, params.needRemoveAllCookies);
    }

    public static NotificationWebView$ExternalParams getExternalParams(Intent intent) {
        return new NotificationWebView$ExternalParams(intent.getStringExtra(EXTRA_URL),
                intent.getBooleanExtra(EXTRA_REMOVE_COOKIES, false));
    }

    public void setNotificationEndListener(NotificationEndListener listener) {
        mListener = listener;
    }

    public void open(NotificationWebView$ExternalParams params) {
        if (params.needRemoveAllCookies) {
            // Cookies are dropped before loading, so the page does not see an earlier session.
            CookieManager.getInstance().removeAllCookies(null);
        }
        loadUrl(params.url);
    }

    /** The address the page ended on; its answer's headers carry the notification's result. */
    public String getEndUrl() {
        return mEndUrl;
    }

    /** True when the address ends the notification and was handled. */
    public boolean handleUrl(String url) {
        Uri uri = Uri.parse(url);
        String userId = uri.getQueryParameter("userId");
        String passToken = uri.getQueryParameter("passToken");
        // Without a listener no address is handled, not even a final one. The page then loads it
        // and mEndUrl stays unset.
        if (mListener == null) {
            return false;
        }
        // Both parameters must be non-empty, and one alone does not end the notification. This
        // check comes first, so an address with both parameters under "/relogin" counts as a
        // sign-in.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(passToken)) {
            mEndUrl = url;
            mListener.onLoginEnd(userId, passToken);
            return true;
        }
        // getPath is null for opaque addresses.
        if (uri.getPath() != null && uri.getPath().endsWith("/relogin")) {
            mListener.onNeedRelogin();
            return true;
        }
        return false;
    }
}
