package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.Session;

/** Loads the reading minutes and task ids that were not yet reported to the server. */
class TaskDbSession extends Session {
    private final DkUserTaskManager manager;
    private long unreportTime;
    private String[] unreportTaskIds = new String[0];

    TaskDbSession(DkUserTaskManager manager) {
        this.manager = manager;
    }

    @Override
    protected void onSessionTry() {
        ReaderEnv.Db db = ReaderEnv.get().getDb();
        String time = db.load("task_unreport_time");
        // Absent or empty text counts as 0 minutes.
        unreportTime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        // the ids are stored as a set's text: "[1000, 1001]"
        String ids = db.load("task_unreport_task_ids");
        // The length check skips null and "[]". For "[1000, 1001]", removing the brackets and
        // splitting gives "1000" and "1001".
        if (ids != null && ids.length() > 2) {
            unreportTaskIds = ids.substring(1, ids.length() - 1).split(",\\s*");
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // Adds rather than sets, so minutes counted before this load are kept.
        manager.readMinutes += unreportTime;
        for (String id : unreportTaskIds) {
            manager.unreportTaskIds.add(id);
        }
    }

    @Override
    protected void onSessionFailed() {
    }
}
