package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.LayoutProgressListener;

import java.util.concurrent.Semaphore;

/**
 * A layout session of a TXT book: it lays the opened text out for one layout setting, once
 * started and until cancelled.
 */
public abstract class TextDocument extends LayoutProgressListener {
    volatile boolean cancelled = false;
    volatile boolean started = false;

    protected TextDocument(TxtInfo info, LayoutData layoutData, Semaphore semaphore) {
        super(info, layoutData, semaphore);
    }

    /** The opened book it lays out. */
    public abstract ContentSource getSource();

    /** Length of the text it lays out. */
    public abstract long getSize();

    @Override
    public void cancel() {
        // The local flag is set first, then the base listener's own cancel runs.
        this.cancelled = true;
        super.cancel();
    }
}
