/*
 * Holds the arguments of an updateItems call to run later; run opens a ChapterLinkLoader, whose
 * LoginResultHandler reads these fields back to repeat the call after login.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.List;

class FetchStarter implements Runnable {
    final String bookId;
    final com.evlerio.core.sys.ValueCallback callback;
    final boolean force;
    final FictionBook owner;
    final List items;

    FetchStarter(FictionBook owner, boolean force, String bookId, List items, com.evlerio.core.sys.ValueCallback callback) {
        this.owner = owner;
        this.force = force;
        this.bookId = bookId;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ChapterLinkLoader(this).open();
    }
}
