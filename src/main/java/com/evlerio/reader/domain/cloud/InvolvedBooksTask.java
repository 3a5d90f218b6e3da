/*
 * Fetches one page of the books the user is involved with, using the syncer's start and count, and
 * turns the reply into the manager's involved books count. The network call and conversion run in
 * onSessionTry. onSessionSucceeded acts only if the account is still the manager's current one: on
 * codes 1001 to 1003 it logs in again when the syncer allows it, and on code 0 it stores the count
 * taken from the response message.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookInfo;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.common.webservices.evlerio.StoreService;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.store.DkStoreBook;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;

import org.json.JSONException;

class InvolvedBooksTask extends SessionTask {
    final UserInvolvedCommentsSyncer owner;
    final PersonalAccountTask account;
    private AdResult<DkStoreBookInfo[]> response = null;
    private DkStoreBook[] books = new DkStoreBook[0];
    private HashSet<String> bookUuids = new HashSet();

    InvolvedBooksTask(UserInvolvedCommentsSyncer syncer, PersonalAccountTask account) {
        this.owner = syncer;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.response = new StoreService(this, account).getCloudWorksInvolvedBooks(this.owner.start, this.owner.count);
        if (this.response.code == 0) {
            // Converts each returned info into a DkStoreBook; books and bookUuids are filled only
            // on code 0, so for any other code books stays empty.
            DkStoreBook[] fetched = new DkStoreBook[((DkStoreBookInfo[]) this.response.value).length];
            for (int i = 0; i < fetched.length; i++) {
                fetched[i] = new DkStoreBook(((DkStoreBookInfo[]) this.response.value)[i]);
            }
            this.books = new DkStoreBook[fetched.length];
            for (int i2 = 0; i2 < fetched.length; i2++) {
                this.books[i2] = fetched[i2];
            }
            for (DkStoreBook book : this.books) {
                this.bookUuids.add(book.getBookUuid());
            }
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // Drops the result if the user switched accounts or logged out while the request ran.
        if (this.account.isSameAccount(this.owner.manager.account)) {
            // 1001, 1002 and 1003 are token failures: log in again if allowed
            if (this.response.code == 1001 || this.response.code == 1002 || this.response.code == 1003) {
                if (this.owner.allowLogin) {
                    // RetryLoginListener reruns queryInvolvedBooks with the same start and count
                    // once login succeeds.
                    AccountManager.get().relogin(this.account.accountUuid, new RetryLoginListener(this));
                }
            } else if (this.response.code == 0) {
                // The total comes from the message text, not from the page length: message "12"
                // with a page of 10 books sets the count to 12. A non-numeric message throws
                // NumberFormatException.
                this.owner.manager.involvedBooksCount = Integer.parseInt(this.response.message);
                // The count is persisted before listeners are told, so anything they read from
                // prefs already holds the new value.
                PersonalPrefs.get().setInvolvedBooksCount(this.owner.manager.involvedBooksCount);
                this.owner.manager.notifyChanged();
            }
        }
    }

    @Override
    protected void onSessionFailed() {
        if (!this.account.isSameAccount(this.owner.manager.account)) {
        }
    }
}
