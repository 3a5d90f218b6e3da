package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.document.Anchor;

/**
 * Does what a highlight's menu asks with the highlight.
 */
interface AnnotationActionHandler {
    void openAnnotation(BookNote annotation);

    /**
     * The two anchors bound the text that is shared.
     */
    void shareRange(Anchor start, Anchor end);

    void moveAnnotation(BookNote annotation);

    void removeAnnotation(BookNote annotation);

    void updateAnnotation(BookNote annotation);
}
