package com.evlerio.reader.domain.downloadcenter;

/** Told when the download center creates a task and when a task's state changes. */
public interface DownloadCenterListener {
    void onTaskCreated(DownloadCenterTask task);

    /**
     * Gets the task itself; read its new state from its getters.
     */
    void onTaskStateChanged(DownloadCenterTask task);
}
