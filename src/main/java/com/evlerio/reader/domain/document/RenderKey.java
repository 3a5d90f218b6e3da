package com.evlerio.reader.domain.document;

/**
 * The key type that identifies what a render task draws.
 */
public abstract class RenderKey extends DocumentKey {
    /** Whether the anchors are known; a key still being laid out waits for them. */
    public boolean isComplete() {
        return true;
    }

    public Anchor getStart() {
        return getStartAnchor();
    }
}
