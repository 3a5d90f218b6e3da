package com.evlerio.reader.domain.cloud.push;

import android.content.Context;
import android.content.Intent;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pushed messages of this device: what arrived, how many are unread, marking them read, and
 * the push registration of the signed-in account (its id is the push alias).
 */
public class PushManager implements AccountListener {
    private static PushManager sInstance;

    final Context context;
    final ReaderEnv prefs;
    /**
     * Copy-on-write, so a listener can remove itself while being notified.
     */
    private final CopyOnWriteArrayList<PushListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The constructor fills every sub type, so get(type) never returns null.
     */
    private final EnumMap<MessageWakeupListener.MessageSubType, CopyOnWriteArrayList<MessageWakeupListener>> wakeupListeners =
            new EnumMap<>(MessageWakeupListener.MessageSubType.class);
    private String regId;

    private PushManager(Context context, ReaderEnv prefs) {
        this.context = context;
        this.prefs = prefs;
        for (MessageWakeupListener.MessageSubType type : MessageWakeupListener.MessageSubType.values()) {
            wakeupListeners.put(type, new CopyOnWriteArrayList<MessageWakeupListener>());
        }
    }

    /** Creates the manager and follows the account manager's sign-ins. */
    public static synchronized PushManager init(Context context, ReaderEnv prefs, AccountManager accountManager) {
        // An existing message manager is kept, so a second init keeps the stored messages.
        if (PushMessageManager.getInstance() == null) {
            PushMessageManager.init();
        }
        // A second init replaces the instance; the old one stays an account listener.
        sInstance = new PushManager(context, prefs);
        accountManager.addAccountListener(sInstance);
        // the push receiver and DkPushService hand their work to the dispatcher; the service registers
        PushDispatcher.init(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        // The dispatcher must be set before the service starts, or the service drops the
        // registration.
        context.startService(new Intent(context, DkPushService.class));
        return sInstance;
    }

    public static PushManager get() {
        return sInstance;
    }

    public void addListener(PushListener listener) {
        // Adding the same listener twice still notifies it only once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PushListener listener) {
        listeners.remove(listener);
    }

    public void addListener(MessageWakeupListener.MessageSubType type, MessageWakeupListener listener) {
        addWakeupListener(type, listener);
    }

    public void addWakeupListener(MessageWakeupListener.MessageSubType type, MessageWakeupListener listener) {
        wakeupListeners.get(type).addIfAbsent(listener);
    }

    public void removeWakeupListener(MessageWakeupListener.MessageSubType type, MessageWakeupListener listener) {
        wakeupListeners.get(type).remove(listener);
    }

    public int getUnreadCount() {
        return PushMessageManager.getInstance().getUnreadBroadcastCount();
    }

    public void markMessagesRead() {
        // Cleared before notifying, so listeners read the new unread count.
        PushMessageManager.getInstance().clearUnreadBroadcast();
        notifyChanged();
    }

    /** Marks one message read and tells the push service it was opened. */
    public void markMessageRead(DkCloudPushMessage message) {
        // Removed from unread before notifying, so listeners see the lower count.
        PushMessageManager.getInstance().removeUnreadBroadcast(message.getCloudId());
        PushMessageManager.getInstance().reportToMiServer(message);
        notifyChanged();
    }

    /** The messages received so far, newest first, from the given index on. */
    public void loadPushItems(int start, int count, PushLoadListener listener) {
        loadPushItems(start, count, 0L, listener);
    }

    /** The messages received before the given time (0: all of them), newest first, from the given index on. */
    public void loadPushItems(int start, long receivedBefore, PushLoadListener listener) {
        // This count makes start + count exactly Integer.MAX_VALUE, so the sum cannot overflow:
        // start 20 gives count MAX_VALUE - 20.
        loadPushItems(start, Integer.MAX_VALUE - start, receivedBefore, listener);
    }

    private void loadPushItems(int start, int count, long receivedBefore, PushLoadListener listener) {
        List<DkCloudPushMessage> messages = new ArrayList<>(Arrays.asList(PushMessageManager.getInstance().getMessagesReceivedBefore(receivedBefore)));
        // Newest first by received date; the start index counts in this order.
        Collections.sort(messages, (a, b) -> b.getReceivedDate().compareTo(a.getReceivedDate()));
        // For example, 25 messages with start 20 and count 10 give end 25: five items and no
        // further page.
        int end = Math.min(messages.size(), start + count);
        // A start at or past the end gives an empty page instead of throwing from subList.
        List<DkCloudPushMessage> page = start >= end ? new ArrayList<DkCloudPushMessage>() : messages.subList(start, end);
        List<PushItem> items = PushItem.wrapPushMessages(page.toArray(new DkCloudPushMessage[0]));
        // The flag says whether more messages follow this page.
        listener.onMessagesReady(items.toArray(new PushItem[0]), end < messages.size());
    }

    public void reportSuccess(String operation) {
    }

    public void reportFailure(String operation) {
    }

    void onMessageReceived(DkCloudPushMessage message, String subType) {
        // Page listeners hear of every new message, whether or not it has a sub type.
        notifyChanged();
        if (subType == null) {
            return;
        }
        try {
            // Upper-cased, so "user_task" matches USER_TASK; an unknown name throws and is caught
            // below.
            MessageWakeupListener.MessageSubType type = MessageWakeupListener.MessageSubType.valueOf(subType.toUpperCase());
            for (MessageWakeupListener listener : wakeupListeners.get(type)) {
                // false: delivered as it arrived, not queued while the app was away.
                listener.onMessageReceived(type, message, false);
            }
        } catch (IllegalArgumentException e) {
            // a sub type this version does not know wakes nobody
        }
    }

    /** Tells the push server which registration reaches the signed-in account. */
    void onRegistered(String regId) {
        // Kept so that a later sign-in can bind the account without registering again.
        this.regId = regId;
        Account2 account = AccountManager.get().getAccount(PersonalAccount.class);
        // With no signed-in account the id is only kept until onAccountLoggedIn.
        if (!account.isEmpty()) {
            new PushAccountSessionTask(this, account, regId, new String[]{account.getAccountId()}).open();
        }
    }

    private void notifyChanged() {
        for (PushListener listener : listeners) {
            listener.onPushMessagesChanged();
        }
    }

    @Override
    public void onAccountLoggedIn(Account2 account) {
        // Before registration completes there is no id; onRegistered binds the account once one
        // arrives.
        if (regId != null) {
            onRegistered(regId);
        }
    }

    @Override
    public void onAccountLoggedOut(Account2 account) {
        new ClearMiPushAccountTask(this).open();
    }
}
