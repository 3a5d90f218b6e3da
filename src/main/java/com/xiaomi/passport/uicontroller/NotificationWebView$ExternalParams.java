package com.xiaomi.passport.uicontroller;

/**
 * What the notification page is opened with: its address and whether earlier cookies are dropped.
 */
public class NotificationWebView$ExternalParams {
    /**
     * Both fields travel as intent extras through NotificationWebView. needRemoveAllCookies reads
     * as false when its extra is absent.
     */
    public final String url;
    public final boolean needRemoveAllCookies;

    public NotificationWebView$ExternalParams(String url, boolean needRemoveAllCookies) {
        this.url = url;
        this.needRemoveAllCookies = needRemoveAllCookies;
    }
}
