package com.evlerio.reader.domain.micloud;

/** Hears of the cloud transfers: held, dropped, and how each ended. */
public interface CloudTaskListener {
    void onTaskAdded(CloudTask task);

    void onTaskRemoved(CloudTask task);

    void onTaskSucceeded(CloudTask task, CloudFileInfo item);

    void onTaskFailed(CloudTask task, CloudFileInfo item);
}
