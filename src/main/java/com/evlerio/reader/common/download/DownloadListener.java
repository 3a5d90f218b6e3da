package com.evlerio.reader.common.download;

/** Hears of download tasks: a new task, a status change, an outcome. */
public interface DownloadListener {
    void onTask(IDownloadTask task);

    /**
     * Status says whether the task runs; state says how it ended.
     */
    void onTaskStatus(IDownloadTask task, IDownloadTask.TaskStatus status);

    void onTaskState(IDownloadTask task, IDownloadTask.TaskState state);
}
