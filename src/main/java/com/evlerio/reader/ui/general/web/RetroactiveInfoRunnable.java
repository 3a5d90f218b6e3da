package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.webservices.evlerio.DkSignInInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

/** Gives the shelf the sign-in week the page sent; without one the shelf fetches it anew. */
class RetroactiveInfoRunnable implements Runnable {
    final StoreDkJs js;
    final DkSignInInfo info;

    RetroactiveInfoRunnable(StoreDkJs js, DkSignInInfo info) {
        this.js = js;
        this.info = info;
    }

    @Override
    public void run() {
        if (info == null) {
            BookshelfSignManager.get().refreshSignInInfo(true);
        } else {
            BookshelfSignManager.get().updateSignInInfo(info);
        }
    }
}
