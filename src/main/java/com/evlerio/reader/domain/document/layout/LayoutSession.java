package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.LayoutProgressListener;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.PageHolderBase;

import java.util.concurrent.Semaphore;

/**
 * A layout session of a fixed-layout book: it resolves lazy page ranges while it is active and
 * until it has laid out the whole book.
 */
public abstract class LayoutSession extends LayoutProgressListener {
    /**
     * All three arguments go straight to the base listener. This class keeps no state of its own.
     */
    protected LayoutSession(PageHolderBase settings, LayoutSettingsBase layoutSettings, Semaphore semaphore) {
        super(settings, layoutSettings, semaphore);
    }

    /** Whether every page has been laid out. */
    public abstract boolean isFinished();
}
