/*
 * Cleans up after a tracked task ends: removes the task from its listener's pendingTasks,
 * decrements the shelf's running-task count, then starts any pending tasks.
 */
package com.evlerio.reader.domain.bookshelf;

    class TaskCompletion implements Runnable {
        final TrackedTaskRunner wrapper;

        TaskCompletion(TrackedTaskRunner wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public void run() {
            wrapper.pending.pendingTasks.remove(wrapper.task);
            wrapper.shelf.runningTaskCount--;
            wrapper.shelf.runPendingTasks();
        }
    }
