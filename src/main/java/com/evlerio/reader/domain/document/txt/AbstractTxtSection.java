package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;

/**
 * A laid-out stretch of a TXT book that may still be pending: its start and end offsets once
 * resolved, and its two halves when it is split in two pages.
 */
public abstract class AbstractTxtSection extends RenderKey {
    public abstract Anchor getStartPosition();

    public abstract Anchor getEndPosition();

    public abstract RenderKey getFirstHalfSection();

    public abstract RenderKey getSecondHalfSection();

    public abstract TxtPosition getStartPosition2();

    public abstract TxtPosition getEndPosition2();

    public abstract boolean isDone();

    public abstract boolean isPending();

    public abstract boolean isComplete();

    public abstract boolean waitFor(long wait);

    /** Where the section begins, null while unresolved. */
    public TxtPosition getPosition() {
        // Same value as startAnchor; both read getStartPosition2, not getStartPosition.
        return getStartPosition2();
    }

    @Override
    public Anchor startAnchor() {
        return getStartPosition2();
    }

    /**
     * The end anchor likewise comes from getEndPosition2, typed as a TXT position.
     */
    @Override
    public Anchor endAnchor() {
        return getEndPosition2();
    }
}
