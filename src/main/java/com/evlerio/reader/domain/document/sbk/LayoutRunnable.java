package com.evlerio.reader.domain.document.sbk;

/**
 * The layout thread of a serial book document: it hands finished pages out.
 */
class LayoutRunnable implements Runnable {
    private final SbkDocument document;

    LayoutRunnable(SbkDocument document) {
        this.document = document;
    }

    @Override
    public void run() {
        // The loop lives in the document, and this class only hands it to a thread.
        this.document.runWorkerLoop();
    }
}
