/*
 * Runs the shared server sync for a sync request, installs the books in the manager and reports to
 * the request's callback. When the server answers with status 1001, 1002 or 1003, the account is
 * signed in again through PurchasedBooksLoginListener. The stored Request holds a handler that,
 * when run, opens a fresh holder for the then-current account.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.core.sys.ResultHandler;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

/**
 * Syncs the purchased books with the server on request (syncBooks). A refused token signs the
 * account in again and the sync runs once more.
 */
class PurchasedBooksHolder extends PurchasedBooksTask {
    /** What to do again after a new sign-in, and whom to tell. */
    static class Request {
        final ResultHandler successHandler;
        final Object payload;
        final AsyncCallback callback;

        Request(ResultHandler successHandler, Object payload, AsyncCallback callback) {
            this.successHandler = successHandler;
            this.payload = payload;
            this.callback = callback;
        }
    }

    static class Outer {
        final Request request;

        Outer(Request request) {
            this.request = request;
        }
    }

    final Outer outer;
    final PersonalAccountTask account;
    AdResult<List<DkCloudPurchasedBook>> result;

    PurchasedBooksHolder(final SyncCallback syncCallback, PersonalAccountTask account) {
        super(syncCallback.listener.manager);
        this.account = account;
        this.outer = new Outer(new Request(new ResultHandler() {
            @Override
            public void handle(Object payload) {
                // The retry reads the current account at the moment it runs, not this holder's
                // account, so it syncs for whichever account is signed in then.
                new PurchasedBooksHolder(syncCallback, DkUserPurchasedBooksManager.currentAccount()).open();
            }
        }, null, syncCallback.listener.callback));
    }

    @Override
    protected void onSessionTry() throws Exception {
        result = PurchasedBooksSync.run(this, account);
    }

    @Override
    protected void onSessionSucceeded() {
        AsyncCallback callback = outer.request.callback;
        // The account check comes before the status check, so a refused token for an account that
        // is no longer current starts no new sign-in.
        if (!account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            callback.onError(-1, "");
        } else if (result.statusCode == 1001 || result.statusCode == 1002 || result.statusCode == 1003) {
            // This branch answers no callback itself.
            AccountManager.get().login(account.accountKey, new PurchasedBooksLoginListener(this));
        } else if (result.statusCode != 0) {
            callback.onError(result.statusCode, result.statusMessage);
        } else {
            PurchasedBooksSync.apply(manager, result.value);
            callback.onSuccess(null);
        }
    }

    @Override
    protected void onSessionFailed() {
        // A failed request gives code -1 with the shared network-error text instead of a server
        // message.
        outer.request.callback.onError(-1, manager.context.getString(com.evlerio.core.R.string.general__shared__network_error));
    }
}
