package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;

/**
 * A serial book as typesetting sees it: its chapters in reading order and its table of contents.
 */
public abstract class SbkBook {
    /**
     * The number of chapters. For an index outside the book, chapterAt gives null.
     */
    public abstract int chapterCount();

    /** The chapter, or null outside the book. */
    public abstract SbkChapter chapterAt(long index);

    /** The comic frames of the book; null when it has none. */
    public abstract FrameSource frameSource();

    public abstract Navigator navigator();

    /** Lets go of the chapters' content. */
    public abstract void release();
}
