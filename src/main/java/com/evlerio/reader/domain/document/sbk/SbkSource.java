package com.evlerio.reader.domain.document.sbk;

/**
 * Where a serial book document gets its content and keeps its layouts: the book data (the
 * chapters downloaded so far), and the page offsets of a layout under its content hash and
 * settings.
 */
public interface SbkSource {
    /** The book's data now; previous is what the document had before, or null. */
    SbkBookData loadBookData(SbkDocument document, SbkBookData previous);

    /** Page offsets saved for this content and these settings, or null. */
    long[][] loadLayout(SbkDocument document, String hash, SbkLayoutSettings settings);

    /**
     * Keeps the offsets under this hash and these settings, so loadLayout can return them later.
     */
    void saveLayout(SbkDocument document, String hash, SbkLayoutSettings settings, long[][] offsets);
}
