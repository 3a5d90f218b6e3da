/*
 * Ignores the delivered map and releases one permit, letting ChapterDownloadJob's acquire after
 * each downloadItems call return.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ValueCallback;

import java.util.Map;
import java.util.concurrent.Semaphore;

class PermitReleaseCallback implements ValueCallback {
    final Semaphore gate;
    final ChapterDownloadJob task;

    PermitReleaseCallback(ChapterDownloadJob chapterDownloadJob, Semaphore semaphore) {
        this.task = chapterDownloadJob;
        this.gate = semaphore;
    }

    @Override
    public void run(Object map) {
        onDone((Map) map);
    }

    public void onDone(Map map) {
        // Nothing is stored, so the job waits only for completion, not for a result.
        this.gate.release();
    }
}
