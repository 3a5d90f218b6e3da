package com.evlerio.reader.domain.document;

/**
 * One frame of a document: the anchor it starts at.
 */
public abstract class Frame {
    public abstract Anchor getAnchor();
}
