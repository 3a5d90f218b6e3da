package com.evlerio.reader.domain.document;

/**
 * A link on a page of the book: where in the book it leads.
 */
public class PageLink implements LinkTarget {
    /**
     * The target is set once at construction and never changes.
     */
    private final Anchor target;

    public PageLink(Anchor target) {
        this.target = target;
    }

    public Anchor getTarget() {
        return target;
    }
}
