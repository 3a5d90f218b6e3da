package com.evlerio.reader.ui.bookshelf;

import java.util.List;

/** Hears of an import scan: each folder holding books as it is found, then the whole result. */
interface ScanListener {
    /**
     * Called on the scan's background thread, not the UI thread.
     */
    void onGroupFound(ImportedFileGroup group);

    /**
     * Called on the main thread after the last group, also when the scan is cancelled.
     */
    void onScanFinished(List scannedGroups, FileScanTask.ErrorCode error);
}
