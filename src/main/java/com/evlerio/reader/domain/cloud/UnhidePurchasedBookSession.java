/*
 * Session that unhides one purchased book. onSessionTry sends a one-element uuid array to
 * setBooksHidden(false, …), and on status 0 it clears the hidden flag on the cached copy and keeps
 * it. onSessionSucceeded then branches on the status: a re-login that replays unhideBook, an error
 * passed on with the server's code and message, or success after adding the book to the manager's
 * list and notifying listeners.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.core.R;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class UnhidePurchasedBookSession extends PurchasedBooksTask {
    final PurchasedBooksQueryCallback2 parent;
    final PersonalAccountTask account;
    private AdResult result = null;
    /**
     * Stays null when the server call fails or the cache has no entry for the uuid;
     * onSessionSucceeded uses that to skip the list update.
     */
    private DkCloudPurchasedBook book = null;

    UnhidePurchasedBookSession(PurchasedBooksQueryCallback2 purchasedBooksQueryCallback2, PersonalAccountTask personalAccountTask) {
        super(purchasedBooksQueryCallback2.listener.manager);
        this.parent = purchasedBooksQueryCallback2;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new VerifyRequest(this, this.account).setBooksHidden(false, new String[]{this.parent.listener.bookUuid});
        if (this.result.statusCode == 0) {
            PurchasedBooksCache purchasedBooksCache = new PurchasedBooksCache(this.account);
            purchasedBooksCache.ensureUpgraded();
            DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) purchasedBooksCache.queryItem(this.parent.listener.bookUuid);
            if (dkCloudPurchasedBook != null) {
                dkCloudPurchasedBook.setHidden(false);
                purchasedBooksCache.updateItem(dkCloudPurchasedBook);
                this.book = dkCloudPurchasedBook;
            }
        }
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            // these status codes ask for a new login before the request is retried
            if (this.result.statusCode == 1001 || this.result.statusCode == 1002 || this.result.statusCode == 1003) {
                AccountManager.get().login(this.account.accountKey, new UnhideBookLoginListener(this));
            } else if (this.result.statusCode != 0) {
                this.parent.listener.callback.onError(this.result.statusCode, this.result.statusMessage);
            } else {
                // If the cache lacked the book the caller still gets success, since the server has
                // already accepted the unhide.
                if (this.book != null) {
                    this.parent.listener.manager.bookList.addBook(this.book);
                    this.parent.listener.manager.notifyBooksChanged();
                }
                this.parent.listener.callback.onSuccess(null);
            }
        } else {
            // Results for an account that is no longer current are reported as -1 with an empty
            // message, and the manager is left unchanged.
            this.parent.listener.callback.onError(-1, "");
        }
    }

    @Override
    protected void onSessionFailed() {
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            // A failed session for the current account reports -1 with the localized network-error
            // string; for a stale account the message is empty.
            this.parent.listener.callback.onError(-1, this.parent.listener.manager.context.getString(R.string.general__shared__network_error));
        } else {
            this.parent.listener.callback.onError(-1, "");
        }
    }
}
