package com.evlerio.reader.common.download;

/** A download the download center runs: its type, status (running or not) and outcome. */
public interface IDownloadTask {
    /**
     * Whether the task is running, apart from its outcome.
     */
    enum TaskStatus {
        PENDING, RUNNING, PAUSED, STOPPED
    }

    /**
     * UNFINISHED while no outcome is known.
     */
    enum TaskState {
        UNFINISHED, SUCCEEDED, FAILED
    }

    String getType();

    TaskStatus getStatus();

    TaskState getState();

    void start();

    void setEnabled(boolean enabled);

    void release();
}
