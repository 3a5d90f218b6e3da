/*
 * Each start posts the registration task to the main thread, but only when the push dispatcher
 * exists.
 */
package com.evlerio.reader.domain.cloud.push;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Started to (re)register with the push service in the background.
 */
public class DkPushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (PushDispatcher.getInstance() != null) {
            new Handler(Looper.getMainLooper()).post(new PushServiceStartTask(this));
        }
        // The service is not restarted if the system kills it, and binding is refused by returning
        // null.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
