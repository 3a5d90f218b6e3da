/*
 * Runs after the manager's books load. It looks up the given uuid in the in-memory list and opens
 * a GiftRedeemSession only for books sourced as GIFT or GIFTED under a non-empty XIAO_MI account.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookSourceType;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class GiftRedeemCheckCallback implements AsyncCallback<Void> {
    final DkUserPurchasedBooksManager manager;
    final String bookUuid;

    GiftRedeemCheckCallback(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, String str) {
        this.manager = dkUserPurchasedBooksManager;
        this.bookUuid = str;
    }

    @Override
    public void onSuccess(Void voidR) {
        PersonalAccountTask account = DkUserPurchasedBooksManager.currentAccount();
        // A uuid absent from the list ends the check quietly; load errors are ignored as well.
        DkCloudPurchasedBook book = this.manager.bookList.getBook(this.bookUuid);
        if (book == null) {
            return;
        }
        // The account is read once and handed to the session, so the session's later same-account
        // check compares against this snapshot.
        if ((book.getBookSourceType() == DkStoreBookSourceType.GIFT || book.getBookSourceType() == DkStoreBookSourceType.GIFTED) && !account.isEmpty() && account.accountType == AccountType.XIAO_MI) {
            new GiftRedeemSession(this, account).open();
        }
    }

    @Override
    public void onError(int i, String str) {
    }
}
