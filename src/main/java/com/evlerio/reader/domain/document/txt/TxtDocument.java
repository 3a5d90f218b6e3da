package com.evlerio.reader.domain.document.txt;

/**
 * A shelf book's TXT document: the parser with the book's id, listener and document info.
 */
public class TxtDocument extends TxtParser {
    private final long id;

    public TxtDocument(long id, TxtCacheStore source) {
        super(source);
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setListener(TxtChapterListener listener) {
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
    }

    /** A null info keeps the current one. */
    public void setDocumentInfo(TxtDocumentInfo info) {
        if (info != null) {
            this.info = info;
        }
    }

    public static TxtPosition createAnchor(long offset) {
        // Wraps a character offset in a TXT position.
        return new TxtPosition(offset);
    }
}
