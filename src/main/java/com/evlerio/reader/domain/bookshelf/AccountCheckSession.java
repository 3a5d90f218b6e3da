/*
 * Runs a book-change check session for the shelf. When that session succeeds, it starts a
 * bookshelf sync in the runnable's mode, but only if the given account still matches the shelf's
 * account.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountCheckSession extends BookChangeCheckSession {

    final BookshelfSyncRunnable parent;
    final PersonalAccountTask account;

    AccountCheckSession(BookshelfSyncRunnable parent, PersonalAccountTask task1, PersonalAccountTask task2) {
        super(parent.shelf, task1);
        this.parent = parent;
        this.account = task2;
    }

    @Override
    protected void onSessionSucceeded() {
        super.onSessionSucceeded();
        do {
            // A mismatch with the shelf's current account leaves the block without starting a
            // sync.
            if (!account.matches(parent.shelf.account)) {
                break;
            }

            BookshelfManager2.syncBookshelf(parent.shelf, parent.mode);
        } while (false);
    }
}
