/*
 * When the account query answers, records the task's cloud id as unreported and saves the
 * unreported ids, the task list and the task time. Then, for a finished task and a known account,
 * a session asks the server to complete the task and drops the id again once the server answers
 * code 0.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;

/**
 * Stores a task finished on this device and reports it to the server; until the server takes it,
 * its id stays among the unreported ones.
 */
class SaveTaskCallback implements AccountQueryListener {
    private final DkUserTaskManager manager;
    private final DkCloudTask task;

    SaveTaskCallback(DkUserTaskManager manager, DkCloudTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onQueryAccountOk(final Account2 account) {
        // The id is added before any check, so it is stored as unreported even when the account is
        // null or the task is unfinished.
        manager.unreportTaskIds.add(task.getCloudId());
        manager.saveUnreportTaskIds();
        manager.saveTaskList();
        manager.saveTaskTime();
        if (account == null || !task.getIsFinish()) {
            return;
        }
        new SessionTask() {
            private int code = -1;

            @Override
            protected void onSessionTry() throws Exception {
                code = new TaskService(this, account).completeTask(task.getCloudId());
            }

            @Override
            protected void onSessionSucceeded() {
                // Any other code, or a failed session, leaves the id in the stored set.
                if (code == 0) {
                    manager.unreportTaskIds.remove(task.getCloudId());
                    manager.saveUnreportTaskIds();
                }
            }

            @Override
            protected void onSessionFailed() {
            }
        }.open();
    }
}
