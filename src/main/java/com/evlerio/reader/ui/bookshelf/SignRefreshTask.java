/*
 * Runnable passed as the reward popup's fade-in completion task; it asks the shared sign manager
 * to refresh, passing true.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class SignRefreshTask implements Runnable {
    final SignInView owner;

    SignRefreshTask(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BookshelfSignManager.getInstance().refresh(true);
    }
}
