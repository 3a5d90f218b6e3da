// Stand-in for the MiPush SDK's com.xiaomi.push.service.XMPushService: the push connection service
// the app runs where the system has none. With no push server it keeps no connection.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
