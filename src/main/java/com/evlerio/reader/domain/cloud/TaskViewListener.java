/*
 * Links a float view to the task manager: taps are passed to the manager with this object as the
 * source of context and title, and hiding takes the float view out of its parent.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.view.ViewGroup;

import com.evlerio.reader.domain.cloud.push.DkCloudTask;

/** The float view's events: a task tapped claims it, and the view leaves its parent when hidden. */
class TaskViewListener implements TaskActionSource {
    private final DkUserTaskManager manager;
    private final ViewGroup parent;
    private final TaskFloatView floatView;
    private final int taskIndex;

    TaskViewListener(DkUserTaskManager manager, ViewGroup parent, TaskFloatView floatView, int taskIndex) {
        this.manager = manager;
        this.parent = parent;
        this.floatView = floatView;
        this.taskIndex = taskIndex;
    }

    @Override
    public Context getContext() {
        return parent.getContext();
    }

    @Override
    public String getTitle() {
        DkCloudTask[] tasks = manager.getTasks();
        // The index is checked against the current list, which may have been replaced since; an
        // index out of range gives an empty title.
        return taskIndex < tasks.length ? tasks[taskIndex].getTitle() : "";
    }

    void onTaskClicked(DkCloudTask task) {
        manager.onTaskAction(this, task);
    }

    void onHidden() {
        parent.removeView(floatView);
    }
}
