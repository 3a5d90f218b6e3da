package com.evlerio.reader.ui.general;

/**
 * The named task queue that decodes and saves book covers one at a time.
 */
final class CoverQueue {
    static final String NAME = "cover";

    /**
     * Holds only the queue name; no instance is ever made.
     */
    private CoverQueue() {
    }
}
