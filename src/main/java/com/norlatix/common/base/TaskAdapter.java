package com.norlatix.common.base;

import com.norlatix.common.data.SortedParameter;

/**
 * Runs one task through a TaskManager and listens to it; start() sends the parameters
 * onPrepareParameters gives, and the task can be started again with new ones.
 */
public abstract class TaskAdapter implements TaskListener {
    protected final TaskManager mTaskManager;
    protected final Task mTask;
    /**
     * -1 means the task is not yet added to the TaskManager. The first start adds it, and later
     * starts reuse its id.
     */
    private int mTaskId = -1;

    public TaskAdapter(TaskManager taskManager, Task task) {
        mTaskManager = taskManager;
        mTask = task;
    }

    protected SortedParameter onPrepareParameters() {
        return new SortedParameter();
    }

    /**
     * args is not used. New parameters are set on every start, including a restart.
     */
    public void start(Object... args) {
        mTask.setParams(onPrepareParameters());
        if (mTaskId == -1) {
            mTaskId = mTaskManager.addTask(mTask, this);
        }
        mTaskManager.startTask(mTaskId, false);
    }

    public void restart() {
        start();
    }

    public void cancel() {
        // Before the first start there is nothing to cancel.
        if (mTaskId != -1) {
            mTaskManager.cancelTask(mTaskId);
        }
    }

    @Override
    public void onTaskStart() {
    }

    @Override
    public void onTaskComplete(Object result) {
    }

    @Override
    public void onTaskCancelled(Object result) {
    }

    @Override
    public void onProgressUpdate(Object progress) {
    }
}
