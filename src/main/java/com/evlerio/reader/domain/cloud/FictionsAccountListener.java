/*
 * Keeps the fictions manager's sync state in step with account changes. When a login begins, it
 * installs a fresh empty state; when the login completes, it requests an update whose outcome is
 * ignored. Logout installs an empty state already marked loaded and synced, then notifies
 * observers, and detail changes are ignored.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.EmptyCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;

class FictionsAccountListener implements AccountListener {
    final /* synthetic */ DkUserPurchasedFictionsManager manager;

    FictionsAccountListener(DkUserPurchasedFictionsManager dkUserPurchasedFictionsManager) {
        this.manager = dkUserPurchasedFictionsManager;
    }

    @Override
    public void onAccountLoggingIn(Account2 account2) {
        // The old state object is replaced rather than cleared, so the previous account's items
        // are dropped before the new login completes.
        this.manager.syncState = new SyncState();
    }

    @Override
    public void onAccountLoggedIn(Account2 account2) {
        this.manager.update(false, false, EmptyCallback.INSTANCE);
    }

    @Override
    public void onAccountLoggedOut(Account2 account2) {
        // With no account there is nothing left to load, so the empty state counts as complete.
        SyncState syncState = new SyncState();
        syncState.cacheLoaded = true;
        syncState.serverSynced = true;
        this.manager.syncState = syncState;
        this.manager.notifyChanged();
    }

    @Override
    public void onAccountDetailChanged(Account2 account2) {
    }
}
