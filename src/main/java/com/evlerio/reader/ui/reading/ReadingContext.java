package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentPosition;

/**
 * What the reading screen offers the views and gestures in it: its document, and going to a
 * place in it.
 */
public interface ReadingContext {
    Document getDocument();

    /**
     * Moves the reading screen to the given place in its document.
     */
    void gotoPosition(DocumentPosition position);
}
