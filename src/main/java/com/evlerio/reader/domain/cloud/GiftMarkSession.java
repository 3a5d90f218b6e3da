/*
 * Session that copies the source type from the listener's book onto that book's cached copy. On
 * success it puts the updated copy into the manager's in-memory list and notifies book-info
 * listeners.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class GiftMarkSession extends PurchasedBooksTask {
    final GiftMarkCallback parent;
    final PersonalAccountTask account;
    private DkCloudPurchasedBook book = null;

    GiftMarkSession(GiftMarkCallback giftMarkCallback, PersonalAccountTask personalAccountTask) {
        super(giftMarkCallback.listener.manager);
        this.parent = giftMarkCallback;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() {
        PurchasedBooksCache purchasedBooksCache = new PurchasedBooksCache(this.account);
        purchasedBooksCache.ensureUpgraded();
        // The cache lookup uses the listener book's uuid; with no cache entry, book stays null and
        // nothing is written or published.
        this.book = (DkCloudPurchasedBook) purchasedBooksCache.queryItem(this.parent.listener.book.getBookUuid());
        if (this.book != null) {
            this.book.setBookSourceType(this.parent.listener.book.getBookSourceType());
            purchasedBooksCache.updateItem(this.book);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // The current account is checked again because it may have changed while the session ran;
        // results for another account are dropped.
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount()) && this.book != null) {
            this.parent.listener.manager.bookList.addBook(this.book);
            this.parent.listener.manager.notifyBookInfoChanged();
        }
    }

    @Override
    protected void onSessionFailed() {
    }
}
