/*
 * Keeps push-message state for the reader as a process-wide instance created by init. The
 * constructor builds an intent that opens the reader activity and registers a PushCallback with
 * CloudPushService. Messages and a shared info record (unread broadcast ids, unreported ids,
 * account fields) live in a PushMessageStore that is loaded lazily on first use; most reads and
 * writes of it run under the static sLock. Tasks queued in mPendingTasks wait until a listener is
 * set and then run.
 */
package com.evlerio.reader.domain.cloud.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evlerio.reader.DkApp;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class DkPushMessageManager {
    /**
     * Null until init runs, so getInstance returns null before that; a second init replaces the
     * instance.
     */
    private static DkPushMessageManager sInstance = null;
    final Context mContext;
    final Intent mReaderIntent;
    /**
     * Holds work queued while no listener is set; setListener drains it.
     */
    final LinkedList<Runnable> mPendingTasks = new LinkedList<>();
    PushStateListener mListener = null;
    static Object sLock = new Object();
    private PushMessageStore mStore;
    static final String[] sSubscribeTags = new String[]{"subscribe_chapter_update", "subscribe_chapter_update_in"};

    private DkPushMessageManager(Context context) {
        mContext = context;
        Intent intent = new Intent(mContext, DkApp.get().getReaderActivityClass());
        // NEW_TASK allows starting the activity from a non-activity context, and CLEAR_TASK drops
        // any activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mReaderIntent = intent;
        CloudPushService.getInstance().setCallback(new PushCallback(this));
    }

    public static void init(Context context, CloudPushService push) {
        sInstance = new DkPushMessageManager(context);
    }

    public static DkPushMessageManager getInstance() {
        return sInstance;
    }

    protected void setListener(PushStateListener listener) {
        mListener = listener;
        if (mListener == null) {
            return;
        }

        // Queued tasks run on the caller's thread in insertion order, then the queue is cleared;
        // passing null leaves them queued.
        for (Runnable r : mPendingTasks) {
            r.run();
        }
        mPendingTasks.clear();
    }

    protected void reportToMiServer(DkCloudPushMessage message) {
        // The report happens only once: the flag is set on both the given message and its stored
        // copy, so a later call with either returns early. The stored copy must exist under the
        // message's cloud id.
        if (message.getIsReportMiServer()) {
            return;
        }
        message.markReportMiServer();
        DkCloudPushMessage stored = getStore().queryItem(message.getCloudId());
        assert stored != null;
        stored.markReportMiServer();
        getStore().updateItem(stored);
        CloudPushService.getInstance().reportMiServerMsgId(message.getMiServerMsgId());
    }

    protected void removeUnreadBroadcastId(String id) {
        // Checking the count first skips the store write when nothing is unread. Every entry equal
        // to id is dropped, for example ["a","b","a"] minus "a" gives ["b"]; TextUtils.equals also
        // matches null entries against a null id.
        if (getUnreadBroadcastCount() > 0) {
            synchronized (sLock) {
                DkCloudPushMessagesInfo info = getStore().getInfo();
                LinkedList<String> list = new LinkedList<>();
                for (String a : info.mUnreadBroadcastMessageIds) {
                    if (!TextUtils.equals(a, id)) {
                        list.add(a);
                    }
                }
                info.mUnreadBroadcastMessageIds = list.toArray(new String[0]);
                getStore().updateInfo(info);
            }
        }
    }

    protected void clearUnreadBroadcastIds() {
        if (getUnreadBroadcastCount() > 0) {
            synchronized (sLock) {
                DkCloudPushMessagesInfo info = getStore().getInfo();
                info.mUnreadBroadcastMessageIds = (new String[0]);
                getStore().updateInfo(info);
            }
        }
    }

    protected int getUnreadBroadcastCount() {
        synchronized (sLock) {
            int count = 0;
            DkCloudPushMessagesInfo info = getStore().getInfo();
            count += info.mUnreadBroadcastMessageIds.length;
            return count;
        }
    }

    protected DkCloudPushMessage getMessageById(String id) {
        // An empty or null id returns null without touching the store.
        if (!TextUtils.isEmpty(id)) {
            synchronized (sLock) {
                return getStore().queryItem(id);
            }
        }
        return null;
    }

    protected void compactStore() {
        synchronized (sLock) {
            PushMessageStore store = getStore();
            // Rewrites the store so it holds only the messages that StoredMessageFilter accepts.
            LinkedList<DkCloudPushMessage> list = store.queryItems(new StoredMessageFilter(this), null, null);
            DkCloudPushMessage[] items = list.toArray(new DkCloudPushMessage[0]);
            store.replaceWithItems(items);
        }
    }

    protected String[] getUnReportMessageIds() {
        synchronized (sLock) {
            return getStore().getInfo().mUnReportMessageIds;
        }
    }

    protected void clearUnReportMessageIds() {
        synchronized (sLock) {
            PushMessageStore store = getStore();
            DkCloudPushMessagesInfo info = store.getInfo();
            info.mUnReportMessageIds = (new String[0]);
            store.updateInfo(info);
        }
    }

    protected DkCloudPushMessage[] getMessagesOlderThan(long timestamp) {
        LinkedList<DkCloudPushMessage> list = getStore().queryItems(new MessageTimeFilter(this, timestamp), null, null);
        return list.toArray(new DkCloudPushMessage[0]);
    }

    protected void subscribeTopic(String topic) {
        CloudPushService.getInstance().subscribeTopic(topic);
    }

    protected void unsubscribeTopic(String topic) {
        CloudPushService.getInstance().unsubscribeTopic(topic);
    }

    protected List<String> getSubscribedTopics() {
        return CloudPushService.getInstance().getSubscribedTopics();
    }

    final PushMessageStore getStore() {
        // The store is created and loaded from disk on the first call; later calls reuse it.
        if (mStore == null) {
            mStore = new PushMessageStore();
            mStore.load();
        }
        return mStore;
    }

    final void onMessageIdRemoved(String id) {
    }

    static class DkCloudPushMessagesInfo implements Serializable {
        public boolean mInit = false;
        public boolean mFromLegacyStore = true;
        public String mAccountUuid = null;
        public String mAccountName = null;
        /**
         * Arrays start empty rather than null, so length reads such as getUnreadBroadcastCount
         * work on a fresh record.
         */
        public String[] mUnreadBroadcastMessageIds = new String[0];
        public String[] mUnreadAccountMessageIds = new String[0];
        public String[] mUnReportMessageIds = new String[0];
    }
}
