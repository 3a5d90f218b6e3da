package com.evlerio.reader.domain.document.sbk;

/**
 * Releases a serial book that a newer one replaced.
 */
class CleanupTask implements Runnable {
    private final SbkBook book;

    /**
     * The document is not kept; only the replaced book is released.
     */
    CleanupTask(SbkDocument document, SbkBook book) {
        this.book = book;
    }

    @Override
    public void run() {
        this.book.release();
    }
}
