package com.xiaomi.xmsf.payment.alipay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;

/**
 * Hands an order to the Alipay secure-pay app; false when the app is not installed. The app's
 * answer (message what, obj the result text) is not received by this bridge.
 */
public class MobileSecurePayer {
    static final String PAY_ACTIVITY = "com.alipay.android.app.PayActivity";

    public boolean pay(String order, Handler callback, int what, Activity activity) {
        Intent intent = new Intent().setComponent(
                new ComponentName(MobileSecurePayHelper.SECURE_PAY_PACKAGE, PAY_ACTIVITY));
        intent.putExtra("order", order);
        // Resolving first keeps startActivity from throwing ActivityNotFoundException when the app
        // or its pay activity is absent. In that case the caller gets false and nothing is
        // started.
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
