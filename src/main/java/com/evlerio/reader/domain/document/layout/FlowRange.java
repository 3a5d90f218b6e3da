package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;

/**
 * A render key spanning two flow positions, exposed as its start and end anchors.
 */
public abstract class FlowRange extends RenderKey {
    @Override
    public Anchor startAnchor() {
        return start();
    }

    @Override
    public Anchor endAnchor() {
        return end();
    }

    public abstract FlowPosition start();

    public abstract FlowPosition end();

    /** Whether the positions are known yet, or may still come. */
    public abstract boolean isReady();

    public abstract boolean isPending();

    /** Waits for the positions; false when they will not come. */
    public abstract boolean awaitReady();

    public abstract boolean awaitReadyTimeout(long ms);

    public boolean isResolved() {
        return !isPending();
    }
}
