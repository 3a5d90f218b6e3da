/*
 * Reports whether the secure-pay package is installed by asking the package manager for its info;
 * MobileSecurePayer reuses the package constant to address its pay screen.
 */
package com.xiaomi.xmsf.payment.alipay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Alipay secure-pay app is installed on the device.
 */
public class MobileSecurePayHelper {
    static final String SECURE_PAY_PACKAGE = "com.alipay.android.app";

    private final Context mContext;

    public MobileSecurePayHelper(Context context) {
        mContext = context;
    }

    public boolean detectMobile_sp() {
        try {
            // A missing package throws here, which gives false.
            mContext.getPackageManager().getPackageInfo(SECURE_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
