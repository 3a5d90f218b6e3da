package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;

/**
 * The cleaner's third source: reads the cloud items again off the main thread, then reports to the
 * scan's counter on the main thread (an error does not count).
 */
class CloudItemsCheckTask implements Runnable {
    final BookshelfCleaner owner;
    final ScanCompleteCallback callback;

    CloudItemsCheckTask(BookshelfCleaner owner, ScanCompleteCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on whatever thread runs this task; only the result is handed to the main thread.
        final boolean read = EventDispatcher.get().initialize();
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (read) {
                    callback.onResult(null);
                } else {
                    // A failed read reports code -1 with an empty message.
                    callback.onError(-1, "");
                }
            }
        });
    }
}
