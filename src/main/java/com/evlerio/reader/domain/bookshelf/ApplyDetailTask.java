/*
 * Pool-thread step of a full detail refresh: writes the fetched detail into the refresh task's
 * book, saves the book, and only then reports back.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

class ApplyDetailTask implements Runnable {

    final DetailFetchCallback fetchCallback;

    final DkStoreFictionDetail detail;

    ApplyDetailTask(DetailFetchCallback detailFetchCallback, DkStoreFictionDetail dkStoreFictionDetail) {
        this.fetchCallback = detailFetchCallback;
        this.detail = dkStoreFictionDetail;
    }

    @Override
    public void run() {
        this.fetchCallback.refreshTask.book.applyDetail(this.detail);
        this.fetchCallback.refreshTask.book.saveWithLock();
        // The result goes back through TaskRunner2.post, and no notification is posted at all when
        // the refresh was started without a callback.
        if (this.fetchCallback.refreshTask.callback != null) {
            TaskRunner2.post(new NotifyDoneTask(this));
        }
    }
}
