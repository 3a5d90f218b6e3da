/*
 * Looks a purchased book up in the per-account cache by its primary id, falling back to the
 * secondary id. The result, possibly null, goes to the caller's callback only if the captured
 * account is still the signed-in one.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

/**
 * Looks a purchase up in the account's cache by either id and hands the book (or null) to the
 * caller.
 */
class PurchaseQuerySession extends PurchasedBooksTask {
    final PurchaseQueryCallback callback;
    final PersonalAccountTask account;
    private DkCloudPurchasedBook book;

    PurchaseQuerySession(PurchaseQueryCallback callback, PersonalAccountTask account) {
        super(callback.listener.manager);
        this.callback = callback;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        PurchasedBooksCache cache = new PurchasedBooksCache(account);
        cache.ensureUpgraded();
        book = (DkCloudPurchasedBook) cache.queryItem(callback.listener.primaryId);
        // The second lookup runs only when the first one misses and a secondary id was given, so a
        // null secondary id is never used as a cache key.
        if (book == null && callback.listener.secondaryId != null) {
            book = (DkCloudPurchasedBook) cache.queryItem(callback.listener.secondaryId);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        if (account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            callback.listener.callback.onSuccess(book);
        } else {
            callback.listener.callback.onError(-1, "");
        }
    }

    @Override
    protected void onSessionFailed() {
        callback.listener.callback.onError(-1, "");
    }
}
