package com.evlerio.reader.domain.document.sbk;

import java.util.concurrent.Semaphore;

/**
 * A typesetting queued on a document; ready once the scheduler has built its book and chapter
 * tables.
 */
public class SbkTypesettingTask extends SbkTypesettingContext {
    /**
     * Volatile, so once the scheduler sets the flag, other threads see it.
     */
    volatile boolean ready = false;

    SbkTypesettingTask(SbkDocument document, SbkBookData bookData, SbkLayoutSettings settings, Semaphore signal) {
        super(document, bookData, settings, signal);
    }
}
