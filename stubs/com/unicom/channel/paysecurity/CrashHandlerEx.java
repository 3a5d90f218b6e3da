// Stand-in for the UniPay SDK shell's com.unicom.channel.paysecurity.CrashHandlerEx: the SDK's
// crash log keeper. It keeps no logs here, so there is nothing to remove or upload.
package com.unicom.channel.paysecurity;

import android.content.Context;

public class CrashHandlerEx {
    private static final CrashHandlerEx sInstance = new CrashHandlerEx();

    public static CrashHandlerEx getInstance() {
        return sInstance;
    }

    public void init(Context context) {
    }

    public void removeCrashDir(Context context) {
    }

    public void uploadCrashLog() {
    }
}
