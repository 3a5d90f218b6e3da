/*
 * Starts AnalyticsService when a broadcast arrives, but only if PaymentUtils reports a connection
 * and AnalyticsService.canUpload allows an upload.
 */
package com.xiaomi.payment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.analytics.AnalyticsService;
import com.xiaomi.payment.data.PaymentUtils;

public class ConnectivityChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // init runs on every broadcast, before either check, whether or not the service is started
        // afterwards.
        PaymentApp.init((android.app.Application) context.getApplicationContext());
        if (PaymentUtils.isConnected(context) && AnalyticsService.canUpload(context)) {
            context.startService(new Intent(context, AnalyticsService.class));
        }
    }
}
