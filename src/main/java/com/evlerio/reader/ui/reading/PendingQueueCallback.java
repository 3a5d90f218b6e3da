/*
 * Drains the reader's pending chapter queue one entry at a time. Each result polls the next entry
 * and checks it with this same callback, until the queue empties or the reader is released.
 */
package com.evlerio.reader.ui.reading;

import java.util.Arrays;
import java.util.Map;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.document.epub.EpubContentEntry;

class PendingQueueCallback implements ResultCallback {
    final ReadingController reader;

    PendingQueueCallback(ReadingController reader) {
        this.reader = reader;
    }

    @Override // com.evlerio.core.sys.ResultCallback
    public void onResult(Object obj) {
        onQueueResult((Map) obj);
    }

    public void onQueueResult(Map t) {
        // A callback that is no longer the reader's pendingCallback is stale, and its result is
        // ignored.
        if (this.reader.pendingCallback != this) {
            return;
        }
        if (this.reader.released || this.reader.pendingQueue.isEmpty()) {
            // pendingCallback is cleared so that a later drain can install a fresh callback.
            this.reader.pendingCallback = null;
            return;
        }
        this.reader.checkChapters(Arrays.asList((EpubContentEntry) this.reader.pendingQueue.poll()), this);
    }
}
