package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.PageHolderBase;

/**
 * What a serial book document is loaded from: its chapter index.
 */
public class SbkBookData extends PageHolderBase {
    /**
     * The chapter book reads its chapter index from here once, when it is built.
     */
    public final SbkChapterIndex chapters;

    public SbkBookData(SbkChapterIndex chapters) {
        this.chapters = chapters;
    }
}
