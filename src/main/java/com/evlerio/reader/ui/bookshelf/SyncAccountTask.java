/*
 * Starts a PersonalAccount sync reported to an AccountSyncCallback. It does so only when
 * MiAccount.isAvailable holds for the owner's context and AccountManager has no MiAccount or an
 * empty one; otherwise it does nothing.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;

class SyncAccountTask implements Runnable {
    final BookshelfContainer owner;

    SyncAccountTask(BookshelfContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final MiAccount miAccount = (MiAccount) AccountManager.get().getAccount(MiAccount.class);
        if (MiAccount.isAvailable(this.owner.getContext()) && (miAccount == null || miAccount.isEmpty())) {
            ((PersonalAccount) AccountManager.get().getAccount(PersonalAccount.class)).sync(new AccountSyncCallback(this));
        }

    }
}
