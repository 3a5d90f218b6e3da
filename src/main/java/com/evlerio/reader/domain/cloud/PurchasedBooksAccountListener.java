/*
 * Replaces the purchased books manager's book list on account events. Login gets a fresh store,
 * ready starts a sync, and logout gets an empty store, which is marked loaded and synced before
 * listeners are notified.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;

class PurchasedBooksAccountListener implements AccountListener {
    final DkUserPurchasedBooksManager manager;

    PurchasedBooksAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager) {
        this.manager = dkUserPurchasedBooksManager;
    }

    @Override
    public void onAccountLoggedIn(Account2 account) {
        this.manager.bookList = new PurchasedBookStore();
    }

    @Override
    public void onAccountReady(Account2 account) {
        this.manager.syncBooks(false, false);
    }

    @Override
    public void onAccountLoggedOut(Account2 account) {
        PurchasedBookStore purchasedBookStore = new PurchasedBookStore();
        // Setting both flags makes the empty list present as already loaded and synced rather than
        // pending.
        purchasedBookStore.cacheLoaded = true;
        purchasedBookStore.serverSynced = true;
        this.manager.bookList = purchasedBookStore;
        this.manager.notifyBooksChanged();
    }

    @Override
    public void onAccountUpdated(Account2 account) {
    }
}
