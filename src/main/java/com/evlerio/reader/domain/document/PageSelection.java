package com.evlerio.reader.domain.document;

/**
 * A selected span of text, between a start and an end anchor.
 */
public abstract class PageSelection extends DocumentKey {
    public Anchor getStartAnchor() {
        return startAnchor();
    }

    public Anchor getEndAnchor() {
        return endAnchor();
    }
}
