package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.document.Anchor;

/**
 * Where a note of a book lies: the anchors its span starts and ends at.
 */
public interface NoteLocation {
    Anchor getStartPosition();

    /**
     * Paired with getStartPosition to bound the same span.
     */
    Anchor getEndPosition();
}
