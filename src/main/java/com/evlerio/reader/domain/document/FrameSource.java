package com.evlerio.reader.domain.document;

/**
 * The frames (comic panels) of a document, in reading order. Subclasses give the count and the
 * lookup under either name.
 */
public abstract class FrameSource {
    /**
     * Each name calls the other; a subclass must override one of each pair or the calls recurse
     * without end.
     */
    public int getCount() {
        return getFrameCount();
    }

    public int getFrameCount() {
        return getCount();
    }

    public abstract Frame getFrame(int index);

    /** Index of the frame at the anchor, or -1. */
    public int indexOf(Anchor anchor) {
        return findFrameIndex(anchor);
    }

    public int findFrameIndex(Anchor anchor) {
        return indexOf(anchor);
    }
}
