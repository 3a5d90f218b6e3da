/*
 * Dispatches a received push message to PushDispatcher only when the app is in the foreground and
 * the message's extras carry "notify_foreground" set to "0"; otherwise run does nothing.
 */
package com.evlerio.reader.domain.cloud.push;

import android.text.TextUtils;

import com.evlerio.core.app.ManagedApp;
import com.evlerio.core.app.ManagedApp$RunningState;
import com.xiaomi.mipush.sdk.MiPushMessage;

class ForegroundPushMessageTask implements Runnable {
    final MiPushMessage miPushMessage;
    final DkPushMessageReceiver receiver;

    ForegroundPushMessageTask(DkPushMessageReceiver dkPushMessageReceiver, MiPushMessage miPushMessage) {
        this.receiver = dkPushMessageReceiver;
        this.miPushMessage = miPushMessage;
    }

    @Override
    public void run() {
        boolean z = true;
        // A missing key or any value other than "0" leaves z2 false, so the message is dropped.
        boolean z2 = this.miPushMessage.getExtra().containsKey("notify_foreground") && TextUtils.equals((CharSequence) this.miPushMessage.getExtra().get("notify_foreground"), "0");
        if (!(ManagedApp.get().getRunningState() == ManagedApp$RunningState.FOREGROUND && z2)) {
            z = false;
        }
        if (z) {
            PushDispatcher.getInstance().dispatchMessage(this.miPushMessage);
        }
    }
}
