/*
 * Runs a FutureTask, then schedules a TaskCompletion on BookshelfManager.taskQueue in a finally
 * block, so the cleanup is queued even if the task throws.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner;

import java.util.concurrent.FutureTask;

class TrackedTaskRunner implements Runnable {
    final BookshelfManager shelf;
    final FutureTask task;
    final AbstractDownloadListener pending;

    TrackedTaskRunner(BookshelfManager shelf, FutureTask task,
                      AbstractDownloadListener pending) {
        this.shelf = shelf;
        this.task = task;
        this.pending = pending;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            // The cleanup is scheduled on taskQueue instead of running inline on this thread.
            TaskRunner.schedule(new TaskCompletion(
                    this), BookshelfManager.taskQueue);
        }
    }
}
