package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

/** Missed days were signed on the page: the shelf's sign-in state is dropped until the new one arrives. */
class RetroactiveSucceedRunnable implements Runnable {
    final StoreDkJs js;

    RetroactiveSucceedRunnable(StoreDkJs js) {
        this.js = js;
    }

    @Override
    public void run() {
        BookshelfSignManager.get().clearSignInInfo();
    }
}
