/*
 * Answers the cheap detail check that refreshDetail makes when it is not forced: a changed detail
 * starts the full DetailRefreshTask, an unchanged one goes straight to the result callback, and a
 * fetch error posts the shared error runnable.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

class CheckDetailCallback implements BookDetailCallback {

    final FictionBook book;

    final Runnable refreshTask;

    final ResultCallback callback;

    final Runnable errorRunnable;

    CheckDetailCallback(FictionBook fictionBook, Runnable runnable, ResultCallback resultCallback, Runnable runnable2) {
        this.book = fictionBook;
        this.refreshTask = runnable;
        this.callback = resultCallback;
        this.errorRunnable = runnable2;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem dkStoreItem) {
        DkStoreFictionDetail dkStoreFictionDetail = (DkStoreFictionDetail) dkStoreItem;
        // isDetailChanged reads book state under the book lock; on a change, refreshTask.run
        // starts a second, full fetch instead of applying this detail.
        if (this.book.isDetailChanged(dkStoreFictionDetail)) {
            this.refreshTask.run();
        } else if (this.callback != null) {
            TaskRunner2.post(new NotifyChangedTask(this, dkStoreFictionDetail));
        }
    }

    @Override
    public void onFetchBookDetailError(String str) {
        TaskRunner2.post(this.errorRunnable);
    }
}
