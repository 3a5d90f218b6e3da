package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;

/**
 * A serial book built from its chapter index: each paragraph of a chapter is drawn by one
 * drawable, and a chapter whose content has not come yet is pending.
 */
public class SbkChapterBook extends SbkBook {
    final SbkChapterIndex chapterIndex;
    private SbkNavigator navigator = null;
    private volatile boolean released = false;

    public SbkChapterBook(SbkDocument document, SbkBookData data) {
        this.chapterIndex = data.chapters;
    }

    @Override
    public int chapterCount() {
        return this.chapterIndex.size();
    }

    @Override
    public SbkChapter chapterAt(long index) {
        // The long is checked against the range before the int cast, so a huge index gives null
        // instead of wrapping to a valid one.
        return index >= 0 && index < chapterCount() ? this.chapterIndex.get((int) index) : null;
    }

    /** The drawable of the paragraph, or null outside the book, in a pending chapter or once released. */
    public SbkDrawable getDrawable(long chapter, long paragraph) {
        SbkChapter c = chapterAt(chapter);
        // The released flag is volatile, so a release on another thread is seen here. The
        // paragraph bound is checked before the int cast.
        if (this.released || c == null || c.isPending() || paragraph < 0 || paragraph >= c.getLength()) {
            return null;
        }
        return c.getParagraph((int) paragraph);
    }

    @Override
    public FrameSource frameSource() {
        return null;
    }

    @Override
    public synchronized Navigator navigator() {
        // Built once under the lock, so concurrent callers share one navigator. It keeps the
        // chapter titles as they were when it was built.
        if (this.navigator == null) {
            this.navigator = new SbkNavigator(this);
        }
        return this.navigator;
    }

    @Override
    public void release() {
        this.released = true;
    }
}
