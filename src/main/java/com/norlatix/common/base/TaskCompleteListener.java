package com.norlatix.common.base;

/**
 * Single-callback form, notified with the outResult object once the task completes.
 */
public interface TaskCompleteListener {
    /**
     * called when a task complete.
     * 
     * @param result a result object associated with parameter outResult at
     *            {@link Task#doInBackground(SortedParameter, Object)}
     */
    void onTaskComplete(Object result);
}
