package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches the account's messages, counts the unread ones and hands the ones newer than the last
 * seen threshold to the message handlers; the newest message becomes the new threshold.
 */
class ThresholdSyncTask extends SessionTask {
    final AccountQueryListener queryListener;
    final PersonalAccountTask account;
    /**
     * Stays "" unless a fetch succeeds with this account and code 0.
     */
    String threshold = "";
    /**
     * -1 until the fetch has answered.
     */
    private int code = -1;
    private final ArrayList<MessageItem> messages = new ArrayList<>();
    private final ArrayList<Boolean> unread = new ArrayList<>();

    ThresholdSyncTask(AccountQueryListener queryListener, PersonalAccountTask account) {
        this.queryListener = queryListener;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws Exception {
        code = new MessageService(this, account).fetchMessages(messages, unread);
    }

    @Override
    protected void onSessionSucceeded() {
        MessageManager manager = queryListener.owner;
        // The manager may have switched accounts while this fetched; results for another account
        // are dropped as a failure.
        if (!account.isSameAccount(manager.accountTask)) {
            queryListener.callback.onComplete(false, false);
            return;
        }
        // These three codes lead to a fresh login when autoLogin is set; LoginListener carries on
        // from there.
        if (code == 1001 || code == 1002 || code == 1003) {
            if (queryListener.autoLogin) {
                AccountManager.get().login(account.accountKey, new LoginListener(this));
            } else {
                queryListener.callback.onComplete(false, false);
            }
            return;
        }
        if (code != 0) {
            queryListener.callback.onComplete(false, false);
            return;
        }
        ArrayList<MessageItem> fresh = new ArrayList<>();
        // Keyed by id, so a duplicated unread message counts once.
        HashMap<String, MessageItem> unreadMessages = new HashMap<>();
        boolean seen = false;
        // The messages are newest first. Everything before the one matching latestThreshold is
        // fresh; if none matches, all are fresh.
        for (int i = 0; i < messages.size(); i++) {
            MessageItem message = messages.get(i);
            if (unread.get(i)) {
                unreadMessages.put(message.messageId, message);
            }
            // the messages from the last one seen on are not fresh, but still count while unread
            seen = seen || message.messageId.equals(manager.latestThreshold);
            if (!seen) {
                fresh.add(message);
            }
        }
        // The newest id becomes the threshold; an empty list keeps the old one.
        threshold = messages.isEmpty() ? manager.latestThreshold : messages.get(0).messageId;
        // The manager holds the new list and count before the handlers see the fresh messages.
        manager.setMessages(messages, unreadMessages.size());
        manager.handlers.dispatch(fresh, unreadMessages, new ThresholdSaveCallback(this));
    }

    @Override
    protected void onSessionFailed() {
        queryListener.callback.onComplete(false, false);
    }
}
