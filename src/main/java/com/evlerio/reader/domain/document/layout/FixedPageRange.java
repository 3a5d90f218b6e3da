package com.evlerio.reader.domain.document.layout;

/**
 * The render key of one page of a fixed-layout book: its positions are known from the start.
 */
public class FixedPageRange extends FlowRange {
    private final FlowPosition start;
    private final FlowPosition end;

    public FixedPageRange(PositionPair page) {
        this.start = page.start();
        this.end = page.end();
    }

    @Override
    public FlowPosition start() {
        return this.start;
    }

    @Override
    public FlowPosition end() {
        return this.end;
    }

    @Override
    public boolean isReady() {
        // The positions come from the page itself, so the range is always ready. Waiting returns
        // at once, whatever the timeout.
        return true;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public boolean awaitReady() {
        return true;
    }

    @Override
    public boolean awaitReadyTimeout(long ms) {
        return true;
    }
}
