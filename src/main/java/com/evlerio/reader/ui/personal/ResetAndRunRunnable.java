/*
 * Clears the owner's pending runnable before running the held callback, so the owner no longer
 * treats this run as pending. When the callback is null, the run only clears the field.
 */
package com.evlerio.reader.ui.personal;

class ResetAndRunRunnable implements Runnable {
    final CallbackHolder holder;

    ResetAndRunRunnable(CallbackHolder callbackHolder) {
        this.holder = callbackHolder;
    }

    @Override
    public void run() {
        holder.owner.pendingRunnable = null;
        if (this.holder.callback != null) {
            holder.callback.run();
        }
    }
}
