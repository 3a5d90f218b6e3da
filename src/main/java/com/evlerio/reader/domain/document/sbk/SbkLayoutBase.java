package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;

/**
 * Exposes start and end pages as the render key's anchors, so an anchor is only as available as
 * its page result.
 */
public abstract class SbkLayoutBase extends RenderKey {
    public abstract SbkPage getStartResult();

    public abstract SbkPage getEndResult();

    @Override
    public Anchor getStartAnchor() {
        return getStartResult();
    }

    @Override
    public Anchor getEndAnchor() {
        return getEndResult();
    }

    /** The pages are still being worked out. */
    public abstract boolean isPending();

    /** Waits for the pages; false when they will not come. */
    public abstract boolean awaitReady();

    public abstract boolean awaitReady(long timeoutMillis);

    /** Whether a render of this layout may be kept for reuse. */
    public abstract boolean isReusable();

    @Override
    public boolean isResolved() {
        return !isPending();
    }

    @Override
    public boolean isComplete() {
        return awaitReady();
    }

    /** A pending layout counts as valid without waiting for its pages. */
    @Override
    public boolean isValid() {
        return isPending() || super.isValid();
    }
}
