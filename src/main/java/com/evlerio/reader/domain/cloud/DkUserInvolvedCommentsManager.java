package com.evlerio.reader.domain.cloud;

import android.content.Context;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The comments the signed-in user is involved in: a per-account cache, and how many books they
 * commented on.
 */
public class DkUserInvolvedCommentsManager {
    /** The cache's info: the account it belongs to. */
    public static class DkUserInvolvedCommentsInfo {
        public String mAccountUuid = "";
        public String mAccountName = "";
    }

    private static DkUserInvolvedCommentsManager sInstance;

    final Context context;
    final AccountManager accountManager;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    PersonalAccountTask account;
    boolean loaded = false;
    boolean dirty = true;
    int involvedBooksCount = 0;

    private DkUserInvolvedCommentsManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        // The account is read once here, and queryInvolvedBooks sends its requests with this
        // field.
        this.account = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        accountManager.addAccountListener(new AccountChangeListener(this));
    }

    public static synchronized void startup(Context context, AccountManager accountManager) {
        sInstance = new DkUserInvolvedCommentsManager(context, accountManager);
    }

    public static DkUserInvolvedCommentsManager get() {
        return sInstance;
    }

    public int getInvolvedBooksCount() {
        return involvedBooksCount;
    }

    /** Runs the listener whenever the involved books change. */
    public void addListener(Runnable listener) {
        // A listener added twice runs once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Asks the server for a page of the books the user commented on (and their total). */
    public void queryInvolvedBooks(boolean allowLogin, int start, int count) {
        // With no signed-in account, nothing is asked and no listener runs.
        if (!account.isEmpty()) {
            // The syncer carries allowLogin and the page, start and count, for the task's outcome.
            new InvolvedBooksTask(new UserInvolvedCommentsSyncer(this, allowLogin, start, count), account).open();
        }
    }

    void notifyChanged() {
        // Listeners run on the calling thread, at once.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
