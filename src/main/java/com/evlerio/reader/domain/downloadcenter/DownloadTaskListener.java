/*
 * Turns a MiCloudWork's lifecycle callbacks into status and state changes on a single
 * DownloadTask. Each callback sets the task's fields while holding the task's monitor, then calls
 * dispatchStatus and, when the work has ended, dispatchState after releasing it. Where both are
 * sent, status goes before state. The stopped, succeeded, unfinished and failed callbacks first
 * detach this listener from the syncer, so later events of that work no longer reach it.
 */
package com.evlerio.reader.domain.downloadcenter;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener.CheckErrorResult;
import com.evlerio.reader.common.async.work.WorkError;
import com.evlerio.reader.common.download.IDownloadTask;
import com.evlerio.reader.domain.micloud.MiCloudSyncer;
import com.evlerio.reader.domain.micloud.MiCloudWork;

class DownloadTaskListener implements IAsyncWorkProgressListener<MiCloudWork> {
    final DownloadTask task;

    final MiCloudSyncer syncer;

    DownloadTaskListener(DownloadTask task, MiCloudSyncer syncer) {
        this.task = task;
        this.syncer = syncer;
    }

    @Override
    public void onPrepared(MiCloudWork work) {}

    @Override
    public void onRunning(MiCloudWork work) {
        IDownloadTask.TaskStatus status;

        synchronized (task) {
            status = IDownloadTask.TaskStatus.RUNNING;
            // Written under the task's lock; the dispatch below runs after release, so listeners
            // are called without it held.
            task.status = status;
        }

        task.dispatchStatus(status);
    }

    @Override
    public void onResumed(MiCloudWork work) {
        // Resuming is left to the task itself, and no status is set here.
        task.resume();
    }

    @Override
    public void onStopped(MiCloudWork work) {
        syncer.detach(work, this);

        IDownloadTask.TaskStatus status;

        synchronized (task) {
            // A work stopped by pausing maps to PAUSED; any other stop maps to STOPPED, and the
            // task's state is left unchanged.
            if (work.isPaused()) {
                status = IDownloadTask.TaskStatus.PAUSED;
            } else {
                status = IDownloadTask.TaskStatus.STOPPED;
            }
            task.status = status;
        }

        task.dispatchStatus(status);
    }

    @Override
    public void onSucceeded(MiCloudWork work) {
        syncer.detach(work, this);

        IDownloadTask.TaskStatus status;
        IDownloadTask.TaskState state;

        synchronized (task) {
            status = IDownloadTask.TaskStatus.STOPPED;
            state = IDownloadTask.TaskState.SUCCEEDED;

            task.status = status;
            task.state = state;
        }

        task.dispatchStatus(status);
        task.dispatchState(state);
    }

    @Override
    public void onUnfinished(MiCloudWork work) {
        syncer.detach(work, this);

        IDownloadTask.TaskStatus status;
        IDownloadTask.TaskState state;

        synchronized (task) {
            status = IDownloadTask.TaskStatus.STOPPED;
            state = IDownloadTask.TaskState.UNFINISHED;

            task.status = status;
            task.state = state;
            // Only this outcome also clears the task's work reference.
            task.work = null;
        }

        task.dispatchStatus(status);
        task.dispatchState(state);
    }

    @Override
    public CheckErrorResult onCheckError(MiCloudWork work, WorkError error) {
        // Every error is answered with Ignored, so this listener never changes how the work
        // handles it.
        return CheckErrorResult.Ignored;
    }

    @Override
    public void onFailed(MiCloudWork work) {
        syncer.detach(work, this);

        IDownloadTask.TaskStatus status;
        IDownloadTask.TaskState state;

        synchronized (task) {
            status = IDownloadTask.TaskStatus.STOPPED;
            state = IDownloadTask.TaskState.FAILED;

            task.status = status;
            task.state = state;
        }

        task.dispatchStatus(status);
        task.dispatchState(state);
    }
}
