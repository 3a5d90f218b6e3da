package com.evlerio.reader.domain.downloadcenter;

import android.content.Context;

import com.evlerio.reader.common.download.IDownloadTask;
import com.evlerio.reader.domain.micloud.MiCloudOptions;
import com.evlerio.reader.domain.micloud.MiCloudSyncer;
import com.evlerio.reader.domain.micloud.MiCloudTasks;
import com.evlerio.reader.domain.micloud.MiCloudWork;

import org.json.JSONObject;

import java.io.File;

/**
 * A download-center task: one cloud transfer (a MiCloudWork in its account's queue) with the
 * status and outcome the center tells its listeners about.
 */
public class DownloadTask implements IDownloadTask, DownloadCenterTask {
    final Context context;
    final DownloadCenter center;
    final String type;
    final MiCloudOptions options;
    final MiCloudSyncer syncer;
    MiCloudWork work;
    /** The key the shelf knows the download by. */
    final String key;
    TaskStatus status;
    TaskState state;
    private DownloadTaskListener listener = null;

    /** A task for a transfer stored in the account's queue. */
    DownloadTask(Context context, MiCloudWork work, DownloadCenter center) {
        this.context = context;
        this.center = center;
        this.work = work;
        this.key = work.extra.optString("key");
        this.type = work.type;
        this.options = work.options;
        // The syncer for this task's account and type, fetched once here.
        this.syncer = MiCloudTasks.load(context, options.getAccountId(), type).getResult();
        // A restored task is never running: paused work stays PAUSED, the rest STOPPED until
        // started.
        this.status = work.isPaused() ? TaskStatus.PAUSED : TaskStatus.STOPPED;
        this.state = work.isSucceeded() ? TaskState.SUCCEEDED : work.isFailed() ? TaskState.FAILED : TaskState.UNFINISHED;
    }

    /** A new task fetching source for the options' account into its target path; json describes it. */
    DownloadTask(Context context, String type, String source, MiCloudOptions options, JSONObject json, DownloadCenter center) {
        this(context, new MiCloudWork(type, source, options, json), center);
        // Overrides the status the other constructor took from the fresh work.
        this.status = TaskStatus.PENDING;
    }

    @Override
    public String getType() {
        return type;
    }

    public MiCloudOptions getOptions() {
        return options;
    }

    @Override
    public synchronized TaskStatus getStatus() {
        return status;
    }

    @Override
    public synchronized TaskState getState() {
        return state;
    }

    /** Queues the transfer (kept across restarts) and runs it. */
    @Override
    public void start() {
        MiCloudWork current;
        synchronized (this) {
            current = work;
            // Starting again clears an earlier FAILED or SUCCEEDED state.
            state = TaskState.UNFINISHED;
            if (listener == null) {
                // One listener per task, reused by every later start.
                listener = new DownloadTaskListener(this, syncer);
            }
        }
        // The work the syncer returns is the one listened to and submitted.
        current = (MiCloudWork) syncer.addWork(current);
        syncer.addWorkListener(current, listener);
        syncer.submitWork(current);
    }

    /** Disabling pauses the transfer; enabling runs it again from where it stopped. */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            start();
        } else if (work != null) {
            // Disabling cancels but leaves the work queued, unlike release.
            syncer.cancelWork(work);
        }
    }

    /** Stops the transfer and drops it from the queue. */
    @Override
    public void release() {
        MiCloudWork current;
        synchronized (this) {
            current = work;
        }
        if (current != null) {
            syncer.cancelWork(current);
            syncer.removeWork(current);
        }
    }

    void resume() {
        synchronized (this) {
            status = TaskStatus.RUNNING;
        }
        // Listeners are told outside the lock.
        dispatchStatus(TaskStatus.RUNNING);
    }

    void dispatchStatus(TaskStatus status) {
        center.onTaskStatus(this, status);
    }

    void dispatchState(TaskState state) {
        center.onTaskState(this, state);
    }

    // ---- the shelf's view of the task

    @Override
    public DownloadInfo getDownloadInfo() {
        BookDownloadInfo info = new BookDownloadInfo();
        // Without a work the info holds empty strings, with only fileName set.
        JSONObject json = work == null ? new JSONObject() : work.extra;
        info.bookId = json.optString("book_id");
        info.key = json.optString("key");
        info.title = json.optString("title");
        // The file name comes from the target path, not from the stored JSON.
        info.fileName = getTargetFile().getName();
        return info;
    }

    @Override
    public File getTargetFile() {
        return new File(options.getTargetPath());
    }

    @Override
    public int getProgress() {
        // A zero or unknown total reports 0 instead of dividing by zero.
        if (work == null || work.getTotalSize() <= 0) {
            return 0;
        }
        // 512 of 2048 done gives 25.
        return (int) (work.getDoneSize() * 100 / work.getTotalSize());
    }

    public String getKey() {
        return key;
    }

    /** A task that failed, or whose transfer was dropped unfinished, is not run again. */
    public synchronized boolean isStale() {
        return work == null || state == TaskState.FAILED;
    }

    @Override
    public synchronized boolean isRunning() {
        return status == TaskStatus.RUNNING;
    }

    @Override
    public synchronized boolean isPaused() {
        return status == TaskStatus.PAUSED;
    }

    @Override
    public synchronized boolean isInProgress() {
        // Pending and paused tasks count as in progress; a STOPPED one does not.
        return state == TaskState.UNFINISHED && status != TaskStatus.STOPPED;
    }

    @Override
    public synchronized boolean isSucceeded() {
        return state == TaskState.SUCCEEDED;
    }

    @Override
    public synchronized boolean isFailed() {
        return state == TaskState.FAILED;
    }
}
