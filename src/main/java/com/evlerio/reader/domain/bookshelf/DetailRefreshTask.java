/*
 * Carries a book, its result callback and its error runnable; run requests the book's store detail
 * by uuid with both boolean flags false, unlike the check in refreshDetail, and
 * DetailFetchCallback handles the answer.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ResultCallback;

class DetailRefreshTask implements Runnable {

    final FictionBook book;

    final ResultCallback callback;

    final Runnable errorRunnable;

    DetailRefreshTask(FictionBook fictionBook, ResultCallback resultCallback, Runnable runnable) {
        this.book = fictionBook;
        this.callback = resultCallback;
        this.errorRunnable = runnable;
    }

    @Override
    public void run() {
        this.book.getStore().getStoreService().fetchBookDetail(this.book.getBookUuid(), false, false, -1, -1, -1, new DetailFetchCallback(this));
    }
}
