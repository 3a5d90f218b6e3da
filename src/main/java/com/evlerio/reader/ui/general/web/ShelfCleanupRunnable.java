/*
 * Runnable that ResignAction posts through TaskRunner2; when it runs, it clears the bookshelf
 * sign-in info.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class ShelfCleanupRunnable
implements Runnable {
    final ResignAction parent;

    ShelfCleanupRunnable(ResignAction resignAction) {
        this.parent = resignAction;
    }

    @Override
    public void run() {
        BookshelfSignManager.get().clearSignInInfo();
    }
}
