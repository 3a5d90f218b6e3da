package com.evlerio.reader.domain.document.epub;

/**
 * The handle a spread keeps on its queued layout: whether it was cancelled, and cancelling it.
 */
class EpubTypesetTask {
    TypesetTask task;

    public boolean isCancelled() {
        // With no task attached yet, the handle counts as cancelled, so any result is dropped.
        return task == null || task.future.isCancelled();
    }

    public void cancel() {
        if (task != null) {
            task.future.cancel();
        }
    }
}
