// Stand-in for the MiPush SDK's com.xiaomi.push.service.receivers.NetworkStatusReceiver: told of
// connectivity changes, which matter only to a live push connection (there is none here).
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
