/*
 * Passes each log call unchanged to android.util.Log at the matching level (debug, info, warning
 * or error), with an optional throwable for warnings and errors; no filtering happens here.
 */
package com.xiaomi.accountsdk.utils;

import android.util.Log;

/**
 * Log calls of the account SDK.
 */
public class AccountLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
