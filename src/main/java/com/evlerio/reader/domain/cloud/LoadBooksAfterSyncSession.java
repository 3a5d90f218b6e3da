/*
 * Fetches the purchased books from the server, which also replaces the account's cache on status
 * 0, then answers every callback queued in the manager's loadAfterSyncCallbacks at once. The list
 * is cleared after every outcome, so a later request starts a fresh queue.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

/**
 * Syncs the purchased books with the server after the cache was loaded, for everyone waiting on
 * loadBooksAfterSync.
 */
class LoadBooksAfterSyncSession extends PurchasedBooksTask {
    final LoadBooksAfterSyncCallback callback;
    final PersonalAccountTask account;
    private AdResult<List<DkCloudPurchasedBook>> result;

    LoadBooksAfterSyncSession(LoadBooksAfterSyncCallback callback, PersonalAccountTask account) {
        super(callback.task.manager);
        this.callback = callback;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws Exception {
        result = PurchasedBooksSync.run(this, account);
    }

    @Override
    protected void onSessionSucceeded() {
        CallbackList callbacks = manager.loadAfterSyncCallbacks;
        if (!account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            // An account change during the sync gives an error and leaves the manager's in-memory
            // list as it was.
            callbacks.notifyError(-1, "");
        } else if (result.statusCode != 0) {
            // A nonzero server status is passed on to all waiters together with the server's
            // message.
            callbacks.notifyError(result.statusCode, result.statusMessage);
        } else {
            PurchasedBooksSync.apply(manager, result.value);
            callbacks.notifySuccess(null);
        }
        callbacks.clear();
    }

    @Override
    protected void onSessionFailed() {
        manager.loadAfterSyncCallbacks.notifyError(-1, manager.context.getString(com.evlerio.core.R.string.general__shared__network_error));
        manager.loadAfterSyncCallbacks.clear();
    }
}
