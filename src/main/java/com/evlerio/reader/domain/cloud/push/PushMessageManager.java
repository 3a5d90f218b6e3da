/*
 * Keeps the local store of received cloud push messages, plus two id lists held in the cache's
 * info record: messages not yet reported and broadcasts not yet read. init must run before
 * getInstance returns anything but null, and the cache is created and loaded on first use.
 * Mutating methods hold a single static lock, read the info record, rebuild an array and write it
 * back with updateInfo.
 */
package com.evlerio.reader.domain.cloud.push;

import android.text.TextUtils;
import android.util.Pair;

import com.evlerio.reader.common.webservices.evlerio.DkCloudMessageInfo;
import com.evlerio.reader.domain.cloud.push.MessageListCache.DkCloudPushMessagesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PushMessageManager {
    private static PushMessageManager instance = null;
    private static final Object lock = new Object();
    private MessageListCache messageCache;

    private PushMessageManager() {
    }

    public static void init() {
        instance = new PushMessageManager();
    }

    public static PushMessageManager getInstance() {
        return instance;
    }

    /**
     * Lazily builds the cache and loads it once; later calls return the same object.
     */
    private MessageListCache getCache() {
        if (this.messageCache == null) {
            this.messageCache = new MessageListCache();
            this.messageCache.load();
        }
        return this.messageCache;
    }

    protected Pair<DkCloudPushMessage, Boolean> addMessage(String miServerMsgId, boolean direct, DkCloudMessageInfo dkCloudMessageInfo) {
        Pair<DkCloudPushMessage, Boolean> pair;
        synchronized (lock) {
            MessageListCache cache = getCache();
            // Deduplicates on the info's mMessageId: a message already cached returns (null,
            // false) and changes nothing.
            if (((DkCloudPushMessage) cache.queryItem(dkCloudMessageInfo.mMessageId)) == null) {
                DkCloudPushMessage dkCloudPushMessage = new DkCloudPushMessage(miServerMsgId, direct, dkCloudMessageInfo);
                cache.insertItem(dkCloudPushMessage);
                DkCloudPushMessagesInfo info = cache.getInfo();
                // A new message's cloud id is appended to both the unreported and the unread
                // broadcast lists, so an unreported list of two ids grows to three.
                List arrayList = new ArrayList();
                arrayList.addAll(Arrays.asList(info.mUnReportMessageIds));
                arrayList.add(dkCloudPushMessage.getCloudId());
                info.mUnReportMessageIds = (String[]) arrayList.toArray(new String[0]);
                arrayList = new ArrayList();
                arrayList.addAll(Arrays.asList(info.mUnreadBroadcastMessageIds));
                arrayList.add(dkCloudPushMessage.getCloudId());
                info.mUnreadBroadcastMessageIds = (String[]) arrayList.toArray(new String[0]);
                cache.updateInfo(info);
                pair = new Pair(dkCloudPushMessage, Boolean.valueOf(true));
            } else {
                pair = new Pair(null, Boolean.valueOf(false));
            }
        }
        return pair;
    }

    protected DkCloudPushMessage getMessage(String messageId) {
        DkCloudPushMessage dkCloudPushMessage = null;
        // A null or empty id returns null without touching the cache.
        if (!TextUtils.isEmpty(messageId)) {
            synchronized (lock) {
                dkCloudPushMessage = (DkCloudPushMessage) getCache().queryItem(messageId);
            }
        }
        return dkCloudPushMessage;
    }

    protected int getUnreadBroadcastCount() {
        int i = 0;
        synchronized (lock) {
            i = 0 + getCache().getInfo().mUnreadBroadcastMessageIds.length;
        }
        return i;
    }

    protected void clearUnreadBroadcast() {
        // The count check skips the info write when nothing is unread.
        if (getUnreadBroadcastCount() > 0) {
            synchronized (lock) {
                DkCloudPushMessagesInfo info = getCache().getInfo();
                info.mUnreadBroadcastMessageIds = new String[0];
                getCache().updateInfo(info);
            }
        }
    }

    protected String[] getUnreportMessageIds() {
        String[] strArr;
        synchronized (lock) {
            strArr = getCache().getInfo().mUnReportMessageIds;
        }
        return strArr;
    }

    protected void removeUnreadBroadcast(String messageId) {
        if (getUnreadBroadcastCount() > 0) {
            synchronized (lock) {
                DkCloudPushMessagesInfo info = getCache().getInfo();
                List linkedList = new LinkedList();
                // Drops every entry equal to messageId, so removing "a" from [a, b, a] leaves [b].
                // An id that is absent leaves the list unchanged but still rewrites it.
                for (String unreadId : info.mUnreadBroadcastMessageIds) {
                    if (!TextUtils.equals(unreadId, messageId)) {
                        linkedList.add(unreadId);
                    }
                }
                info.mUnreadBroadcastMessageIds = (String[]) linkedList.toArray(new String[0]);
                getCache().updateInfo(info);
            }
        }
    }

    protected void clearUnreportMessages() {
        synchronized (lock) {
            MessageListCache cache = getCache();
            DkCloudPushMessagesInfo info = cache.getInfo();
            // Called by PushAccountSessionTask once the service accepts the account update.
            info.mUnReportMessageIds = new String[0];
            cache.updateInfo(info);
        }
    }

    protected DkCloudPushMessage[] getMessagesReceivedBefore(long j) {
        // Passing 0 returns every cached message; this query does not take the lock.
        return (DkCloudPushMessage[]) getCache().queryItems(new MessageTimeFilter(this, j), null, null).toArray(new DkCloudPushMessage[0]);
    }

    protected void removeDirectMessages() {
        synchronized (lock) {
            MessageListCache cache = getCache();
            // Rewrites the cache with only non-direct messages; ClearMiPushAccountTask calls this
            // before clearing the account.
            cache.replaceWithItems((DkCloudPushMessage[]) cache.queryItems(new MessageNotDirectFilter(this), null, null).toArray(new DkCloudPushMessage[0]));
        }
    }

    protected void reportToMiServer(DkCloudPushMessage dkCloudPushMessage) {
        // The report flag makes this run at most once per message object. It is set on the given
        // instance and on the cached copy, which is persisted with updateItem before the Mi server
        // id is reported through PushDispatcher.
        if (!dkCloudPushMessage.getIsReportMiServer()) {
            dkCloudPushMessage.markReportMiServer();
            DkCloudPushMessage dkCloudPushMessage2 = (DkCloudPushMessage) getCache().queryItem(dkCloudPushMessage.getCloudId());
            assert dkCloudPushMessage2 != null;
            dkCloudPushMessage2.markReportMiServer();
            getCache().updateItem(dkCloudPushMessage2);
            PushDispatcher.getInstance().reportMessage(dkCloudPushMessage.getMiServerMsgId());
        }
    }
}
