/*
 * Clears all WebView cookies and the private "cookies" preferences file; a null context does
 * nothing.
 */
package com.obletec.sdk.util;

import android.content.Context;
import android.webkit.CookieManager;

/** 用户切换后清掉上一个用户的cookie */
public class CookieManagerUtil {
    public static void clearCookiePreference(Context context) {
        if (context == null) {
            return;
        }
        // Passing null as the callback means the outcome of the removal is not reported.
        CookieManager.getInstance().removeAllCookies(null);
        context.getSharedPreferences("cookies", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
