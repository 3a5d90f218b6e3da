package com.evlerio.reader.domain.document.txt;

/**
 * A shelf book's TXT document info: the book it belongs to.
 */
public class TxtDocumentInfo extends TxtInfo {
    /**
     * Starts at -1, before the owning shelf book is set.
     */
    public long source = -1L;
}
