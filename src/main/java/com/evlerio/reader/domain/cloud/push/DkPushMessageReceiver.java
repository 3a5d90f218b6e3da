package com.evlerio.reader.domain.cloud.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * The app's push receiver: pushed messages and command results are handled on the main thread.
 * A message marked notify_foreground = "0" is taken only while the app is in front.
 */
public class DkPushMessageReceiver extends PushMessageReceiver {
    /**
     * All handling is posted to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        // Before the dispatcher exists, messages are dropped, not queued.
        if (PushDispatcher.getInstance() == null) {
            return;
        }
        // Only the key's presence is tested here, whatever its value.
        if (message.getExtra().containsKey("notify_foreground")) {
            handler.post(new ForegroundPushMessageTask(this, message));
        } else {
            handler.post(new PushMessageDispatchTask(this, message));
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Command results are likewise dropped while there is no dispatcher.
        if (PushDispatcher.getInstance() != null) {
            handler.post(new RegisterResultTask(this, message));
        }
    }
}
