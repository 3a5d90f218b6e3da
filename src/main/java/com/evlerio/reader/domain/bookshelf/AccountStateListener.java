/*
 * Reacts to account sign-in and sign-out for the shelf sync manager, which it reaches through the
 * SyncStartTask it holds. On login it installs the new account, resets the sync state and posts a
 * task that asks the shelf to sync. On logout of a cloud-sync account it first opens a session for
 * the departing account. It then clears the account, marks a reload as needed and replaces the
 * local shelf data with an empty set.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountStateListener implements AccountListener {
    final SyncStartTask syncStartTask;

    AccountStateListener(SyncStartTask syncStartTask) {
        this.syncStartTask = syncStartTask;
    }

    @Override
    public void onLogin(Account account) {
        // Replaced before resetSyncState, which reads the account type to decide whether to start
        // a load.
        this.syncStartTask.manager.account = new PersonalAccountTask(account);
        this.syncStartTask.manager.resetSyncState();
        // the shelf syncs with the account's cloud shelf once every listener has heard of the sign-in
        TaskRunner2.post(new Runnable() {
            @Override
            public void run() {
                if (BookshelfManager.get() != null) {
                    BookshelfManager.get().syncIfEnabled(true);
                }
            }
        });
    }

    @Override
    public void onAccountChanged(Account account) {
    }

    @Override
    public void onLogout(Account account) {
        if (this.syncStartTask.manager.account.type == AccountType.XIAO_MI) {
            // Captured before the account is reset to NONE below, so the session works with the
            // account that is signing out.
            PersonalAccountTask previousAccount = this.syncStartTask.manager.account;
            (new CloudLogoutTask(this, previousAccount)).open();
        }

        this.syncStartTask.manager.account = PersonalAccountTask.NONE;
        this.syncStartTask.manager.needsSync = true;
        // Moving the time to now means only changes made after this logout would be replayed by a
        // later load.
        this.syncStartTask.manager.lastSyncTime = System.currentTimeMillis();
        this.syncStartTask.manager.bookshelfData = new BookshelfData();
    }

    @Override
    public void onAccountRemoved(Account account) {
    }
}
