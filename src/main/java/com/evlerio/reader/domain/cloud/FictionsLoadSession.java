/*
 * Reads one serial's entry from the per-account cache in the try step and hands it to the caller's
 * callback. A missing entry arrives as a null success, and an account change before the answer
 * gives an error instead.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

/**
 * Looks a purchased serial up in the cache for the caller of fetchPurchasedFiction.
 */
class FictionsLoadSession extends PurchasedSession {
    final FictionsAccountOpenCallback callback;
    final PersonalAccountTask account;
    private DkCloudPurchasedFiction fiction;

    FictionsLoadSession(FictionsAccountOpenCallback callback, PersonalAccountTask account) {
        super(callback.listener.manager);
        this.callback = callback;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        PurchasedFictionsCache cache = new PurchasedFictionsCache(account);
        cache.ensureUpgraded();
        fiction = (DkCloudPurchasedFiction) cache.queryItem(callback.listener.fictionId);
    }

    @Override
    protected void onSessionSucceeded() {
        // Compares the account captured at construction with the current one, so an entry read for
        // an account that has since changed is not delivered.
        if (account.isSameAccount(DkUserPurchasedFictionsManager.currentAccount())) {
            callback.listener.callback.onSuccess(fiction);
        } else {
            callback.listener.callback.onError(-1, "");
        }
    }

    @Override
    protected void onSessionFailed() {
        callback.listener.callback.onError(-1, "");
    }
}
