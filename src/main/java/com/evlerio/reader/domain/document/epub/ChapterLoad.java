package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.Anchor;

import com.evlerio.reader.domain.document.RenderKey;

/**
 * findChapter resolves this key through the anchor it returns.
 */
public abstract class ChapterLoad extends RenderKey {
    public abstract Anchor getStartAnchor();

    public abstract Anchor getEndAnchor();

    /** Whether the chapter is still being laid out. */
    public abstract boolean isPending();

    /** Waits for the layout; false when it was given up. */
    public abstract boolean awaitReady();

    public abstract boolean awaitReady(long timeoutMillis);

    /** Whether the layout still counts: true once done, else while the layout runs. */
    public abstract boolean markDirty();

    @Override
    public Anchor startAnchor() {
        return getStartAnchor();
    }

    @Override
    public Anchor endAnchor() {
        return getEndAnchor();
    }

    /** Where the chapter's page begins. */
    public Anchor getAnchor() {
        return getStartAnchor();
    }

    public boolean isResolved() {
        return !isPending();
    }

    public boolean isLoaded() {
        return !isPending() && getStartAnchor() != null;
    }
}
