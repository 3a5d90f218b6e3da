// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.MiPushClient. It records what it is given
// (app id and key, paused or not); with no push server the registration is made here: initialize
// answers the callback with result 0 and a registration id made once per process, and sends the
// app's PushMessageReceiver the "register" command result with that id.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    public abstract static class MiPushClientCallback {
        public void onInitializeResult(long resultCode, String reason, String regId) {
        }
    }

    private static final String sRegId = UUID.randomUUID().toString();
    private static String sAppId;
    private static String sAppKey;
    private static boolean sPaused;

    public static synchronized void initialize(final Context context, String appId,
            String appKey, final MiPushClientCallback callback) {
        sAppId = appId;
        sAppKey = appKey;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onInitializeResult(0, null, sRegId);
                }
                Intent intent = new Intent(PushMessageReceiver.ACTION)
                        .setPackage(context.getPackageName());
                intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, new MiPushCommandMessage(
                        "register", Collections.singletonList(sRegId), 0, null));
                context.sendBroadcast(intent);
            }
        });
    }

    public static synchronized void pausePush(Context context, String category) {
        sPaused = true;
    }

    public static synchronized void resumePush(Context context, String category) {
        sPaused = false;
    }

    public static synchronized String getAppId() {
        return sAppId;
    }

    public static synchronized String getAppKey() {
        return sAppKey;
    }

    public static synchronized boolean isPaused() {
        return sPaused;
    }
}
