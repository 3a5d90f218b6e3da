package com.norlatix.common.base;

/**
 * Callbacks follow the task's lifecycle; start comes before any progress, complete or cancelled.
 */
public interface TaskListener {
    /**
     * called when a task started.
     */
    void onTaskStart();

    /**
     * called when a task complete.
     * 
     * @param result a result object associated with parameter outResult at
     *            {@link Task#doInBackground(SortedParameter, Object)}
     */
    void onTaskComplete(Object result);

    /**
     * called when a task is successfully canceled.
     * 
     * @param result a result object associated with parameter outResult at
     *            {@link Task#doInBackground(SortedParameter, Object)}
     */
    void onTaskCancelled(Object result);

    /**
     * 
     * @param progress the first progress value published by the task
     */
    void onProgressUpdate(Object progress);
}
