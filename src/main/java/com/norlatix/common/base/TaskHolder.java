package com.norlatix.common.base;

import android.util.SparseArray;

/**
 * The TaskManager of one screen or service: tasks get ids in order, and destroying the holder
 * cancels them all and drops their listeners.
 */
public class TaskHolder implements TaskManager {
    private final SparseArray<Task> mTasks = new SparseArray<Task>();
    /**
     * Ids start at 1 and are never reused, even after doDestory clears the tasks.
     */
    private int mNextId = 1;
    private boolean mDestroyed;
    private boolean mStopped;

    public void doCreate() {
        mDestroyed = false;
    }

    public void doDestory() {
        mDestroyed = true;
        for (int i = 0; i < mTasks.size(); i++) {
            Task task = mTasks.valueAt(i);
            task.unsetTaskListener();
            task.cancel();
            task.doDestory();
        }
        mTasks.clear();
    }

    @Override
    public int addAndStartTask(Task task, TaskListener taskListener) {
        int id = addTask(task, taskListener);
        startTask(id, false);
        return id;
    }

    @Override
    public int addTask(Task task, TaskListener taskListener) {
        // The listener is set here, once; the task is not started.
        int id = mNextId++;
        task.setTaskListener(taskListener);
        mTasks.put(id, task);
        return id;
    }

    @Override
    public void cancelTask(int id) {
        Task task = mTasks.get(id);
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void startTask(int id, boolean runInThreadPool) {
        Task task = mTasks.get(id);
        // While stopped or destroyed, a start request is dropped, not deferred. It must be made
        // again after doStart or doCreate.
        if (task != null && !mDestroyed && !mStopped) {
            task.start();
        }
    }

    /**
     * The screen is shown again; tasks started from now on run.
     */
    public void doStart() {
        mStopped = false;
    }

    /**
     * The screen goes away for good: its running tasks are cancelled.
     */
    public void doStop() {
        mStopped = true;
        for (int i = 0; i < mTasks.size(); i++) {
            mTasks.valueAt(i).cancel();
        }
    }

    /**
     * The screen is only being rebuilt (configuration change): its tasks go on.
     */
    public void doRetain() {
    }
}
