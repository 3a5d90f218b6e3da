package com.evlerio.reader.domain.document.txt;

/**
 * Loads the layout of an opened TXT book.
 */
class LayoutLoader {
    final ContentSource source;

    LayoutLoader(ContentSource source) {
        // The shared opened book whose layout this loads.
        this.source = source;
    }
}
