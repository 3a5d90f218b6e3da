/*
 * Runs once an account query succeeds. It asks the held book to mark itself gifted, and only when
 * markGifted returns true does it load the manager's books and chain a GiftMarkCallback to
 * continue. A failed account query ends the chain with nothing reported.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class GiftMarkAccountListener implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    final DkCloudPurchasedBook book;

    GiftMarkAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, DkCloudPurchasedBook dkCloudPurchasedBook) {
        this.manager = dkUserPurchasedBooksManager;
        this.book = dkCloudPurchasedBook;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        if (this.book.markGifted()) {
            this.manager.loadBooks(new GiftMarkCallback(this));
        }
    }

    @Override
    public void onQueryAccountError(Account2 account2, String str) {
    }
}
