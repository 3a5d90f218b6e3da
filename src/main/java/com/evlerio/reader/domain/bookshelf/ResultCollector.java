/*
 * Hands the map from updateItems back to a waiting ChapterDownloadJob through a shared ValueHolder
 * and a semaphore.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ValueCallback;
import com.evlerio.core.sys.ValueHolder;

import java.util.Map;
import java.util.concurrent.Semaphore;

class ResultCollector implements ValueCallback {
    final Semaphore gate;
    final ValueHolder holder;
    final ChapterDownloadJob task;

    ResultCollector(ChapterDownloadJob chapterDownloadJob, ValueHolder holder, Semaphore semaphore) {
        this.task = chapterDownloadJob;
        this.holder = holder;
        this.gate = semaphore;
    }

    @Override
    public void run(Object map) {
        onResult((Map) map);
    }

    public void onResult(Map<String, ChapterInfo> map) {
        // set must come before release: the job reads the holder right after acquire returns, and
        // the release/acquire pair makes the map visible to it.
        this.holder.set(map);
        this.gate.release();
    }
}
