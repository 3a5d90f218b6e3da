/*
 * Background worker that, when the device is connected, builds an upload-mode analytics object and
 * sends stored operation logs only if its upload gate passes; canUpload exposes that same gate to
 * callers.
 */
package com.xiaomi.payment.analytics;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.payment.data.PaymentUtils;

public class AnalyticsService extends IntentService {
    public static boolean canUpload(Context context) {
        return new OperationAnalytics(context).canUpload();
    }

    public AnalyticsService() {
        super("AnalyticsService");
    }

    protected void onHandleIntent(Intent intent) {
        if (PaymentUtils.isConnected(this)) {
            OperationAnalytics analytics = new OperationAnalytics(this);
            if (analytics.canUpload()) {
                analytics.upload();
            }
        }
    }
}
