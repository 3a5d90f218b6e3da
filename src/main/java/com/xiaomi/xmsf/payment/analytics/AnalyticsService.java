/*
 * Started service that uploads ended analytics sessions. Each start either runs an
 * UploadAnalyticsTask, which stops this start id when it finishes, or stops at once when canUpload
 * fails.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.xiaomi.xmsf.payment.data.PaymentUtils;

public class AnalyticsService extends Service {

    public AnalyticsService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {

        if (canUpload(getApplicationContext())) {
            UploadAnalyticsTask task = new UploadAnalyticsTask(this, startId);
            task.execute();
        } else {
            stopSelf(startId);
        }

        // START_NOT_STICKY: if the process is killed, the service is not restarted until something
        // starts it again.
        return START_NOT_STICKY;
    }

    /**
     * All three must hold: a connection, more than 24 hours (86,400,000 ms) since
     * "perf_last_upload" (default 0, so the first check passes), and at least one file in the log
     * directory, whether ended or not.
     */
    public static boolean canUpload(Context context) {
        return PaymentUtils.isConnected(context.getApplicationContext())
                && System.currentTimeMillis() - PaymentUtils.getLongPref(context, "perf_last_upload", 0) > 24 * 60 * 60 * 1000
                && Storage.getStorage(context.getApplicationContext()).hasSessions();
    }
}
