/*
 * Records the download states returned by checkChapters in the reader's pending and downloaded
 * sets and its readStatuses map. It then posts RefreshTask to load pending chapters and pass the
 * map to the original callback.
 */
package com.evlerio.reader.ui.reading;

import java.util.Map;
import java.util.Set;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.document.epub.EpubContentEntry;

class ReadStatusCallback implements ResultCallback {
    final ResultCallback callback;
    final ReadingController reader;

    ReadStatusCallback(ReadingController reader, ResultCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override // com.evlerio.core.sys.ResultCallback
    public void onResult(Object obj) {
        onStatusMap((Map) obj);
    }

    public void onStatusMap(Map t) {
        for (Map.Entry entry : (Set<Map.Entry>) t.entrySet()) {
            EpubContentEntry entry2 = (EpubContentEntry) entry.getKey();
            int intValue = ((Integer) entry.getValue()).intValue();
            this.reader.pendingChapters.remove(entry2);
            // Status 0 or 1 marks an entry as downloaded. Status -1 only removes it from the
            // pending set. Any other status is stored only if the entry has none yet, and each new
            // one refreshes the status display.
            if (intValue == 0 || intValue == 1) {
                this.reader.downloadedChapters.add(entry2);
            } else if (intValue != -1 && !this.reader.readStatuses.containsKey(entry2)) {
                this.reader.readStatuses.put(entry2, Integer.valueOf(intValue));
                this.reader.refreshStatus(false);
            }
        }
        this.reader.readingView.runLater(new RefreshTask(this, t));
    }
}
