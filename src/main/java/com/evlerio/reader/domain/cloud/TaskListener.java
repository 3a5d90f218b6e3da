package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.cloud.push.DkCloudTask;

/** Told when the task list is replaced or one task changes (time added, finished). */
public interface TaskListener {
    void onTasksChanged();

    void onTaskChanged(DkCloudTask task);
}
