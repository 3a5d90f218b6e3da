package com.evlerio.reader.domain.document.sbk;

/**
 * What typesetting found for a page: where it starts and ends (chapter, paragraph, character)
 * and its size. It is cancelled when the page's typesetting was dropped.
 */
public class SbkLayoutResult {
    private final SbkPendingResult page;
    /**
     * The flags are volatile so a change made on one thread is seen on another.
     */
    private volatile boolean started = false;
    private volatile boolean done = false;
    public long startChapter;
    public long startParagraph;
    public long startChar;
    public long endChapter;
    public long endParagraph;
    public long endChar;
    public int width;
    public int height;

    SbkLayoutResult(SbkPendingResult page) {
        this.page = page;
    }

    void start() {
        this.started = true;
    }

    void finish() {
        this.done = true;
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isDone() {
        return this.done;
    }

    public boolean isCancelled() {
        // A finished result is never cancelled, even if its context is dropped afterwards.
        return !this.done && !this.page.getContext().active;
    }
}
