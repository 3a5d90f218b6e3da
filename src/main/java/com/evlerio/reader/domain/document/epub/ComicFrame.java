package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.Frame;

/**
 * A comic frame of an EPUB: it begins at the start of the chapter that holds it.
 */
class ComicFrame extends Frame {
    final int frameIndex;
    private final EpubAnchor anchor;

    ComicFrame(DkeBook book, int frameIndex) {
        this.frameIndex = frameIndex;
        // The frame anchors at paragraph 0, atom 0 of its chapter, so all frames in one chapter
        // share an equal anchor.
        this.anchor = new EpubAnchor(book.getChapterIndexOfFrame(frameIndex), 0, 0);
    }

    @Override
    public Anchor getAnchor() {
        return this.anchor;
    }
}
