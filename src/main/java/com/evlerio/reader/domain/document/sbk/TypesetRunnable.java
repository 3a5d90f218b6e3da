package com.evlerio.reader.domain.document.sbk;

/**
 * The scheduler thread of a serial book document.
 */
class TypesetRunnable implements Runnable {
    private final SbkDocument document;

    TypesetRunnable(SbkDocument document) {
        this.document = document;
    }

    @Override
    public void run() {
        // Runs the document's scheduler on this thread until it returns.
        this.document.runScheduler();
    }
}
