/*
 * Keeps the signed-in account's social messages and unread count in memory. Construction registers
 * an account listener and, when a push manager exists, runs the looper task; push wake-ups and
 * refreshing loads go through checkUnreadMessages, and setMessages replaces the kept list and
 * count. Listeners hear count changes, pages are cut from the kept list, and markMessagesRead
 * clears the count before it tells the server.
 */
package com.evlerio.reader.domain.social.message;

import android.content.Context;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.push.MessageWakeupListener;
import com.evlerio.reader.domain.cloud.push.PushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The social messages of the signed-in account: checked when the account is ready and when the
 * push service says there are new ones, counted while unread and marked read on request. New
 * messages go to the registered handlers; the newest one seen is kept per account as threshold.
 */
public class MessageManager implements MessageWakeupListener {
    /**
     * Set by init; get returns null until init has run.
     */
    private static MessageManager sInstance;

    final Context context;
    final AccountManager accountManager;
    final MessageHandlerChain handlers = new MessageHandlerChain();
    /**
     * Copy-on-write, so a listener may add or remove listeners while notifyCountChanged iterates
     * over them.
     */
    private final CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<>();
    PersonalAccountTask accountTask;
    String latestThreshold = "";
    private List<MessageItem> messages = new ArrayList<>();
    private int unreadCount = 0;

    private MessageManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        this.accountTask = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        accountManager.addAccountListener(new AccountStateListener(this));
        if (PushManager.get() != null) {
            new MessageLooperTask(this).run();
        }
    }

    /**
     * Each call builds a new manager, so a second call replaces the instance that get returns.
     */
    public static synchronized MessageManager init(Context context, AccountManager accountManager) {
        sInstance = new MessageManager(context, accountManager);
        return sInstance;
    }

    public static MessageManager get() {
        return sInstance;
    }

    public void addListener(MessageListener listener) {
        // addIfAbsent makes a second registration of the same listener a no-op, so it is notified
        // once per change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void addHandler(MessageHandler handler) {
        handlers.addHandler(handler);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Checks the server for new messages; with autoLogin a refused token signs in again. */
    public void checkUnreadMessages(boolean autoLogin, MessageCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new AccountQueryListener(this, callback, autoLogin));
    }

    /** The messages from the start index (newest first), checking the server first when asked. */
    public void loadMessages(final int start, final int count, boolean refresh, final MessageLoadListener listener) {
        // Without refresh the page comes straight from the kept list, with no server call.
        if (!refresh) {
            deliver(start, count, listener);
            return;
        }
        checkUnreadMessages(true, new MessageCallback() {
            @Override
            public void onComplete(boolean success, boolean result) {
                if (success) {
                    deliver(start, count, listener);
                } else {
                    // On a failed check the listener still gets whatever the kept list holds for
                    // that range.
                    listener.onMessagesLoadFailed(page(start, count), "");
                }
            }
        });
    }

    /**
     * The end is clamped to the list size: with 25 messages, start 20 and count 10 give items 20
     * to 24, while start 30 gives an empty array.
     */
    private MessageItem[] page(int start, int count) {
        int end = Math.min(messages.size(), start + count);
        return start >= end ? new MessageItem[0] : messages.subList(start, end).toArray(new MessageItem[0]);
    }

    private void deliver(int start, int count, MessageLoadListener listener) {
        // hasMore is true only when items remain past this page: with 25 messages and count 20,
        // start 0 gives true and start 20 gives false.
        listener.onMessagesLoaded(page(start, count), start + count < messages.size());
    }

    /** Marks every message read, here and on the server. */
    public void markMessagesRead() {
        // The ids and account are taken before the task runs, so later changes to the list or
        // account do not alter this request.
        final List<String> ids = MessageService.ids(messages);
        final PersonalAccountTask account = accountTask;
        // The count drops to zero and listeners hear it before the server call; the succeeded and
        // failed hooks do nothing, so the local count stays zero whatever the server answers.
        unreadCount = 0;
        notifyCountChanged();
        // With no messages or no account there is nothing to send.
        if (ids.isEmpty() || account.isEmpty()) {
            return;
        }
        new SessionTask() {
            @Override
            protected void onSessionTry() throws Exception {
                new MessageService(this, account).markRead(ids);
            }

            @Override
            protected void onSessionSucceeded() {
            }

            @Override
            protected void onSessionFailed() {
            }
        }.open();
    }

    void setMessages(List<MessageItem> fetched, int unread) {
        // Copies the fetched list so later changes to the caller's list do not touch the kept one.
        messages = new ArrayList<>(fetched);
        // Listeners hear only a real change in the count, not every fetch.
        if (unread != unreadCount) {
            unreadCount = unread;
            notifyCountChanged();
        }
    }

    private void notifyCountChanged() {
        for (MessageListener listener : listeners) {
            listener.onMessageCountChanged();
        }
    }

    @Override
    public void onMessageReceived(MessageSubType subType, Object message, boolean queued) {
        // The push payload is not read; it only triggers a check without auto login.
        checkUnreadMessages(false, new DefaultMessageCallback(this));
    }
}
