/*
 * Starts AnalyticsService on each broadcast it receives, but only when AnalyticsService.canUpload
 * passes; the service runs the same check again in onStartCommand.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityChangedReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        if (AnalyticsService.canUpload(context)) {
            Intent service = new Intent(context, AnalyticsService.class);
            context.startService(service);
        }
    }
}
