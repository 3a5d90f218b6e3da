/*
 * Reacts to cloud task progress for the bookshelf view, and each callback that acts first checks
 * EventDispatcher.isBookTask so other tasks are ignored. Success posts a space quota update, and
 * download and update post a list refresh, all through the owner's handler. Cancel and failure
 * call refreshList directly on whatever thread delivers the callback.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.WorkError;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.micloud.CloudTask;

class CloudSyncListener implements IAsyncWorkProgressListener<CloudTask> {
    final BookshelfView2 owner;

    CloudSyncListener(BookshelfView2 bookshelfView2) {
        this.owner = bookshelfView2;
    }

    @Override
    public CheckErrorResult checkError(CloudTask cloudTask, WorkError workError) {
        // Reports every error as Ignored, whatever the task or error.
        return CheckErrorResult.Ignored;
    }

    @Override
    public void onTaskStarted(CloudTask cloudTask) {
    }

    @Override
    public void onTaskSucceeded(CloudTask cloudTask) {
        EventDispatcher.get();
        if (EventDispatcher.isBookTask(cloudTask)) {
            this.owner.handler.post(new SpaceQuotaUpdater(this));
        }
    }

    @Override
    public void onTaskPaused(CloudTask cloudTask) {
    }

    @Override
    public void onTaskCanceled(CloudTask cloudTask) {
        EventDispatcher.get();
        if (EventDispatcher.isBookTask(cloudTask)) {
            // Unlike the success, download and update paths, this refresh is not posted to the
            // handler.
            this.owner.refreshList();
        }
    }

    @Override
    public void onTaskFailed(CloudTask cloudTask) {
        EventDispatcher.get();
        if (EventDispatcher.isBookTask(cloudTask)) {
            this.owner.refreshList();
        }
    }

    @Override
    public void onTaskDownloaded(CloudTask cloudTask) {
        EventDispatcher.get();
        if (EventDispatcher.isBookTask(cloudTask)) {
            this.owner.handler.post(new ListRefreshRunnable(this));
        }
    }

    @Override
    public void onTaskUpdated(CloudTask cloudTask) {
        EventDispatcher.get();
        if (EventDispatcher.isBookTask(cloudTask)) {
            this.owner.handler.post(new ListRefreshRunnableAlt(this));
        }
    }
}
