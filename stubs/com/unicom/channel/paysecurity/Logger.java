// Stand-in for the UniPay SDK shell's com.unicom.channel.paysecurity.Logger: writes to Android's
// log.
package com.unicom.channel.paysecurity;

import android.util.Log;

public class Logger {
    private static final String TAG = "UniPaySecurity";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
