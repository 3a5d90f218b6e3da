package com.xiaomi.accountsdk.account.exception;

/**
 * The sign-in must be confirmed on the web page at the given address.
 */
public class NeedNotificationException extends Exception {
    private final String mNotificationUrl;

    /**
     * The message is fixed; the caller opens the notification address to confirm the sign-in
     * there.
     */
    public NeedNotificationException(String notificationUrl) {
        super("need notification");
        mNotificationUrl = notificationUrl;
    }

    public String getNotificationUrl() {
        return mNotificationUrl;
    }
}
