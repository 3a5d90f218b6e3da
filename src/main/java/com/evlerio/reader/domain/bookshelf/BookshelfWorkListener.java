/*
 * Listens to a cloud work's progress. On success, failure or cancellation it posts a matching
 * runnable through TaskRunner2 instead of acting inside the callback. Each runnable first removes
 * this listener from the event dispatcher. The success runnable then calls performSync with the
 * stored flags, sort order, account and callback, while the failure and cancel runnables show an
 * error unless the callback is cancelled.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.common.async.work.AsyncWorkProgressListenerAdapter;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.micloud.CloudTask;

class BookshelfWorkListener extends AsyncWorkProgressListenerAdapter {

    final BookshelfManager2 shelf;
    final BookFuture callback;
    final boolean localFirst;
    final boolean mergeOnly;
    final int sortOrder;
    final PersonalAccountTask account;

    BookshelfWorkListener(BookshelfManager2 shelf, BookFuture callback, boolean localFirst, boolean mergeOnly, int sortOrder, PersonalAccountTask account) {
        this.shelf = shelf;
        this.callback = callback;
        this.localFirst = localFirst;
        this.mergeOnly = mergeOnly;
        this.sortOrder = sortOrder;
        this.account = account;
    }

    @Override
    public void onWorkSucceeded(Work work) {
        // Each work is cast to CloudTask, so any other Work type throws ClassCastException here.
        onBookshelfSynced((CloudTask) work);
    }

    @Override
    public void onWorkFailed(Work work) {
        onBookshelfFailed((CloudTask) work);
    }

    @Override
    public void onWorkCancelled(Work work) {
        onBookshelfCancelled((CloudTask) work);
    }

    public void onBookshelfSynced(CloudTask work) {
        // The listener passes itself twice: once as the parent holding the sync settings and once
        // as the listener to unregister.
        Runnable task = new BookshelfWorkSuccessRunnable(this, this);
        TaskRunner2.post(task);
    }

    public void onBookshelfFailed(CloudTask work) {
        Runnable task = new BookshelfWorkErrorRunnable(this, this);
        TaskRunner2.post(task);
    }

    public void onBookshelfCancelled(CloudTask work) {
        Runnable task = new BookshelfWorkAbortRunnable(this, this);
        TaskRunner2.post(task);
    }
}
