/*
 * Posted by ApplyDetailTask after the book was updated and saved; it passes the applied detail to
 * the refresh task's result callback.
 */
package com.evlerio.reader.domain.bookshelf;

class NotifyDoneTask implements Runnable {

    final ApplyDetailTask applyTask;

    NotifyDoneTask(ApplyDetailTask applyDetailTask) {
        this.applyTask = applyDetailTask;
    }

    @Override
    public void run() {
        this.applyTask.fetchCallback.refreshTask.callback.onResult(this.applyTask.detail);
    }
}
