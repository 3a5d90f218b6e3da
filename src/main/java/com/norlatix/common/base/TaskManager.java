package com.norlatix.common.base;

/**
 * Tracks tasks by the returned int id, used afterwards to start or cancel them.
 */
public interface TaskManager {
    /**
     * add a task and start immediatly.
     * 
     * @param task task
     * @param taskListener listener which will be notified the task status
     * @return task id
     */
    int addAndStartTask(Task task, TaskListener taskListener);

    /**
     * add a task
     * 
     * @param task task
     * @param taskListener listener which will be notified the task status
     * @return task id
     */
    int addTask(Task task, TaskListener taskListener);

    /**
     * cancel a task
     * 
     * @param id task id
     */
    void cancelTask(int id);

    /**
     * start a task
     * 
     * @param id task id
     */
    void startTask(int id, boolean runInThreadPool);
}
