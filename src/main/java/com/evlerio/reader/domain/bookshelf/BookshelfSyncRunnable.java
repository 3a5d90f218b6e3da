/*
 * Starts a bookshelf sync only when the shelf's account is not busy and bookshelf sync is enabled
 * in the personal prefs. Mode 0 first runs an AccountCheckSession, which syncs after it succeeds;
 * any other mode syncs directly.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class BookshelfSyncRunnable implements Runnable {

    final BookshelfManager2 shelf;
    final int mode;

    BookshelfSyncRunnable(BookshelfManager2 shelf, int mode) {
        this.shelf = shelf;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (!shelf.account.isBusy() && PersonalPrefs.getInstance().isBookshelfSyncEnabled()) {
            PersonalAccountTask account = shelf.account;
            // Mode 0 passes the same account both as the check task and as the account compared
            // after success.
            if (mode == 0)
                new AccountCheckSession(this, account, account).open();
            else
                BookshelfManager2.syncBookshelf(shelf, mode);
        }
    }
}
