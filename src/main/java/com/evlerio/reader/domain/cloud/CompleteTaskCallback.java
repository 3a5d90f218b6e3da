/*
 * Runs once an account query delivers the account. It opens a SessionTask that asks TaskService to
 * complete the task by its cloud id. Only a result of 0 marks the task finished, saves and reloads
 * the list, and, when a source was given, shows a TaskDialog with the source's context and title
 * and the task's description. Any other result, and any session failure, do nothing.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;

/**
 * Claims a task's award at the server; once it is taken the list is synced again and the award
 * is shown where the task was acted on.
 */
class CompleteTaskCallback implements AccountQueryListener {
    private final DkUserTaskManager manager;
    private final DkCloudTask task;
    private final TaskActionSource source;

    CompleteTaskCallback(DkUserTaskManager manager, DkCloudTask task, TaskActionSource source) {
        this.manager = manager;
        this.task = task;
        this.source = source;
    }

    @Override
    public void onQueryAccountOk(final Account2 account) {
        // Without an account no request is made.
        if (account == null) {
            return;
        }
        new SessionTask() {
            // Starts at -1, so only an explicit 0 from completeTask counts as done.
            private int code = -1;

            @Override
            protected void onSessionTry() throws Exception {
                code = new TaskService(this, account).completeTask(task.getCloudId());
            }

            @Override
            protected void onSessionSucceeded() {
                if (code != 0) {
                    return;
                }
                // The task is marked first so that the list saved next holds its finished state
                // before the reload.
                task.markTaskFinish();
                manager.saveTaskList();
                manager.reloadTasks();
                if (source != null) {
                    new TaskDialog(source.getContext(), source.getTitle(), task.getDescription()).show();
                }
            }

            @Override
            protected void onSessionFailed() {
            }
        }.open();
    }
}
