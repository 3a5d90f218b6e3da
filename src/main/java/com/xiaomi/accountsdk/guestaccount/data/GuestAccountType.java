package com.xiaomi.accountsdk.guestaccount.data;

/**
 * The kind of guest account an app asks for.
 */
public enum GuestAccountType {
    /**
     * The only value, so every request names this kind.
     */
    DEFAULT
}
