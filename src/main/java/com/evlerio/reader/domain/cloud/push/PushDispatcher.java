package com.evlerio.reader.domain.cloud.push;

import android.content.Context;
import android.util.Pair;

import com.evlerio.reader.common.webservices.evlerio.DkCloudMessageInfo;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Between the push service and the app: starts the registration, stores each pushed message once
 * and hands it to the push manager, and tells the push service which messages were opened.
 */
public class PushDispatcher {
    /**
     * Replaced by each init and null before the first, so callers test it first.
     */
    private static PushDispatcher sInstance;
    private final Context context;
    private final String appId;
    private final String appKey;

    private PushDispatcher(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    public static synchronized void init(Context context, String appId, String appKey) {
        sInstance = new PushDispatcher(context, appId, appKey);
    }

    public static PushDispatcher getInstance() {
        return sInstance;
    }

    /** Registers with the push service; the result comes back to the receiver as a command. */
    public void start() {
        MiPushClient.initialize(context, appId, appKey, null);
    }

    /**
     * Stores a pushed message (content: the server's message JSON; extra "direct" = "1" when sent
     * to this account only) and tells the push manager about a new one.
     */
    public void dispatchMessage(MiPushMessage message) {
        DkCloudMessageInfo info;
        try {
            // Content that is not valid JSON drops the message without storing it.
            info = DkCloudMessageInfo.fromJson(new JSONObject(message.getContent()));
        } catch (JSONException e) {
            return;
        }
        // Null when the extra is absent.
        String miId = message.getExtra().get("mi_message_id");
        // Any other value, absence included, means the message was not sent to this account only.
        boolean direct = "1".equals(message.getExtra().get("direct"));
        // The second value is true only for a message not stored before, so a repeat delivery
        // notifies nobody.
        Pair<DkCloudPushMessage, Boolean> added = PushMessageManager.getInstance().addMessage(miId, direct, info);
        // Before PushManager.init the message is still stored, but no one is told.
        if (added.second && PushManager.get() != null) {
            PushManager.get().onMessageReceived(added.first, message.getExtra().get("sub_type"));
        }
    }

    /** A successful registration hands the registration id to the push manager. */
    public void onRegisterResult(long resultCode, String regId, String reason) {
        // Only result code 0 counts as success; any other result leaves the push manager without a
        // registration id.
        if (resultCode == 0 && PushManager.get() != null) {
            PushManager.get().onRegistered(regId);
        }
    }

    /** Tells the push service a message was opened (the stand-in keeps no count). */
    public void reportMessage(String miServerMsgId) {
    }
}
