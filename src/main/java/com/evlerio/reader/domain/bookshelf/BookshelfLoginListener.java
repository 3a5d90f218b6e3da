/*
 * Reacts to account events for the bookshelf sync manager: a login installs the new account and
 * starts syncing, while a logout resets the manager to no account with an empty index.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class BookshelfLoginListener implements AccountListener {
    final BookshelfSyncOwner owner;

    BookshelfLoginListener(BookshelfSyncOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAccountUpdated(Account2 account) {
    }

    @Override
    public void onLogin(Account2 account) {
        this.owner.manager.account = new PersonalAccountTask(account);
        this.owner.manager.startSync();
    }

    @Override
    public void onLoginFailed(Account2 account) {
    }

    @Override
    public void onLogout(Account2 account) {
        // The old account is still set at this point, so the session opened below gets it before
        // it is replaced with NONE.
        if (this.owner.manager.account.type == AccountType.XIAO_MI) {
            new XiaomiSyncSession(this, this.owner.manager.account).open();
        }
        this.owner.manager.dirty = true;
        this.owner.manager.lastSyncTime = System.currentTimeMillis();
        this.owner.manager.account = PersonalAccountTask.NONE;
        // A fresh index drops the logged-out account's items from memory.
        this.owner.manager.index = new BookshelfItemIndex();
    }
}
