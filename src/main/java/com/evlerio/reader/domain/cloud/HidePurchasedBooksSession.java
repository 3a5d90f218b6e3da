/*
 * Session that hides a batch of purchased books. onSessionTry asks the server to mark the uuids
 * hidden, and on status 0 it sets the hidden flag on each cached copy it finds and collects those
 * copies. onSessionSucceeded then does one of three things: starts a re-login that replays the
 * request, reports the server error, or merges the collected books into the manager's list and
 * fires notifications before signalling success. Every outcome calls the original callback once,
 * except the re-login, which hands that duty to the login listener.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.core.R;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

import org.json.JSONException;

class HidePurchasedBooksSession extends PurchasedBooksTask {
    final PurchasedBooksCallback parent;
    final PersonalAccountTask account;
    private AdResult result = null;
    /**
     * Holds the books updated in the cache during onSessionTry, so onSessionSucceeded can merge
     * them into the manager's list.
     */
    private LinkedList<DkCloudPurchasedBook> purchasedBooks = new LinkedList<>();

    HidePurchasedBooksSession(PurchasedBooksCallback purchasedBooksCallback, PersonalAccountTask personalAccountTask) {
        super(purchasedBooksCallback.parent.manager);
        this.parent = purchasedBooksCallback;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new VerifyRequest(this, this.account).setBooksHidden(true, this.parent.parent.bookUuids);
        if (this.result.statusCode == 0) {
            PurchasedBooksCache purchasedBooksCache = new PurchasedBooksCache(this.account);
            purchasedBooksCache.ensureUpgraded();
            // Uuids missing from the cache are skipped, so purchasedBooks may be shorter than the
            // requested list, or empty.
            for (String str : this.parent.parent.bookUuids) {
                DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) purchasedBooksCache.queryItem(str);
                if (dkCloudPurchasedBook != null) {
                    dkCloudPurchasedBook.setHidden(true);
                    purchasedBooksCache.updateItem(dkCloudPurchasedBook);
                    this.purchasedBooks.add(dkCloudPurchasedBook);
                }
            }
        }
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            // these status codes ask for a new login before the request is retried
            if (this.result.statusCode == 1001 || this.result.statusCode == 1002 || this.result.statusCode == 1003) {
                AccountManager.get().login(this.account.accountKey, new HidePurchasedBooksLoginListener(this));
            } else if (this.result.statusCode != 0) {
                this.parent.parent.callback.onError(this.result.statusCode, this.result.statusMessage);
            } else {
                // With nothing found in the cache there is no change notification and no
                // onBooksHidden call, yet the callback still gets success because the server
                // accepted the change.
                if (!this.purchasedBooks.isEmpty()) {
                    this.parent.parent.manager.bookList.addBooks(this.purchasedBooks);
                    this.parent.parent.manager.notifyBooksChanged();
                    this.parent.parent.manager.onBooksHidden(this.parent.parent.bookUuids);
                }
                this.parent.parent.callback.onSuccess(null);
            }
        } else {
            // A session whose account is no longer current reports -1 with an empty message and
            // leaves the manager untouched.
            this.parent.parent.callback.onError(-1, "");
        }
    }

    @Override
    protected void onSessionFailed() {
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            this.parent.parent.callback.onError(-1, this.parent.parent.manager.context.getString(R.string.general__shared__network_error));
        } else {
            this.parent.parent.callback.onError(-1, "");
        }
    }
}
