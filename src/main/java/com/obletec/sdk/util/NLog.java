/*
 * Wraps android.util.Log so that verbose, debug, info and private messages are emitted only while
 * ServiceConst.mBOOl_DEBUG is true, while warnings and errors are logged in every case.
 */
package com.obletec.sdk.util;

import android.util.Log;

import com.obletec.sdk.httpservice.constant.ServiceConst;

/**
 * SDK日志，调试开关关闭时只输出警告和错误
 */
public class NLog {
    public static void v(String tag, String msg) {
        if (ServiceConst.mBOOl_DEBUG) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (ServiceConst.mBOOl_DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (ServiceConst.mBOOl_DEBUG) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** 含用户信息的日志，只在调试时输出 */
    public static void printForPrivate(String tag, String msg) {
        // Private messages go out at debug level under the same switch.
        if (ServiceConst.mBOOl_DEBUG) Log.d(tag, msg);
    }
}
