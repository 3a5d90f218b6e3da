/*
 * Scheduled from the manager's constructor. It resets the sync state, which may start a load, then
 * registers an AccountStateListener for later sign-ins and sign-outs.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.AccountManager;

class SyncStartTask implements Runnable {
    final BookChangeNotifier manager;

    SyncStartTask(BookChangeNotifier manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.resetSyncState();
        AccountManager.getInstance().addListener(new AccountStateListener(this));
    }
}
