/*
 * Turns per-item cloud task events into bookshelf updates, always by posting a runnable to the
 * owner view's handler. Start and cancel post a full refreshList. Update, failure and success post
 * an updateItem for that one task, and download posts a filter list holding just that task.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.common.async.work.AsyncWorkProgressAdapter;
import com.evlerio.reader.domain.micloud.CloudItemTask;

class CloudWorkListener extends AsyncWorkProgressAdapter<CloudItemTask> {
    final BookshelfView2 owner;

    CloudWorkListener(BookshelfView2 bookshelfView2) {
        this.owner = bookshelfView2;
    }

    @Override
    public void onTaskStarted(CloudItemTask cloudItemTask) {
        super.onTaskStarted(cloudItemTask);
        this.owner.handler.post(new RefreshAfterSyncRunnable(this));
    }

    @Override
    public void onTaskUpdated(CloudItemTask cloudItemTask) {
        // Each runnable keeps a reference to the task, so its state is read later on the handler's
        // thread.
        this.owner.handler.post(new ItemUpdateRunnable(this, cloudItemTask));
    }

    @Override
    public void onTaskCanceled(CloudItemTask cloudItemTask) {
        super.onTaskStarted(cloudItemTask);
        this.owner.handler.post(new RefreshAfterCompleteRunnable(this));
    }

    @Override
    public void onTaskFailed(CloudItemTask cloudItemTask) {
        this.owner.handler.post(new ItemRemoveRunnable(this, cloudItemTask));
    }

    @Override
    public void onTaskSucceeded(CloudItemTask cloudItemTask) {
        this.owner.handler.post(new ItemAddRunnable(this, cloudItemTask));
    }

    @Override
    public void onTaskDownloaded(CloudItemTask cloudItemTask) {
        this.owner.handler.post(new FilterItemRunnable(this, cloudItemTask));
    }
}
