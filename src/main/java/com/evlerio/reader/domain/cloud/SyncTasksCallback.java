/*
 * For a known account, fetches the task list in a session. On code 0 it replaces the manager's
 * tasks and current task under the manager's lock, then saves the list and time and tells
 * listeners. A null account, a nonzero code or a failed session leave the manager as it was.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;

import java.util.ArrayList;

/**
 * Fetches the account's task list and makes it the manager's: the first timed task not yet
 * finished becomes the current task and keeps the reading time stored for it.
 */
class SyncTasksCallback implements AccountQueryListener {
    private final DkUserTaskManager manager;
    private final boolean showFeedback;
    private final String eventType;

    SyncTasksCallback(DkUserTaskManager manager, boolean showFeedback, String eventType) {
        this.manager = manager;
        this.showFeedback = showFeedback;
        this.eventType = eventType;
    }

    @Override
    public void onQueryAccountOk(final Account2 account) {
        if (account == null) {
            return;
        }
        new SessionTask() {
            private final ArrayList<DkCloudTask> tasks = new ArrayList<>();
            private int code = -1;

            @Override
            protected void onSessionTry() throws Exception {
                code = new TaskService(this, account).fetchTasks(tasks);
            }

            @Override
            protected void onSessionSucceeded() {
                if (code != 0) {
                    return;
                }
                // Swapping the array and choosing the current task under one lock keeps readers of
                // the manager from seeing the new list alongside the old current task.
                synchronized (manager.lock) {
                    manager.tasks = tasks.toArray(new DkCloudTask[0]);
                    DkCloudTask current = null;
                    for (DkCloudTask task : manager.tasks) {
                        // List order decides: the first task that is timed and not finished wins,
                        // and later ones are ignored.
                        if (task.getIsTime() && !task.getIsFinish()) {
                            current = task;
                            break;
                        }
                    }
                    // The server gives fresh task objects, so the locally counted time is copied
                    // over when the current task stays the same. For example, old current id 7
                    // with total time 300 and a new first timed unfinished id 7 gives the new
                    // object 300; a different id keeps its own time.
                    if (current != null && manager.currentTask != null
                            && current.getCloudId().equals(manager.currentTask.getCloudId())) {
                        current.setTotalTime(manager.currentTask.getTotalTime());
                    }
                    manager.currentTask = current;
                }
                // Saving and notifying run after the lock is released.
                manager.saveTaskList();
                manager.saveTaskTime();
                manager.notifyTasksChanged();
            }

            @Override
            protected void onSessionFailed() {
            }
        }.open();
    }
}
