/*
 * Orders note locations by where their ranges fall in the notes panel's document, so notes can be
 * sorted in reading order.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.NoteLocation;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.PageSelection;

import java.util.Comparator;

class PositionComparator implements Comparator {
    final ReadingNotesPanel reader;

    PositionComparator(ReadingNotesPanel reader) {
        this.reader = reader;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Every element compared must be a NoteLocation, otherwise the cast throws
        // ClassCastException.
        return comparePosition((NoteLocation) obj1, (NoteLocation) obj2);
    }

    /**
     * Each call builds a page selection for both notes with selectRange. It returns -1 when the
     * first lies before the second and 1 when it lies after. When neither holds, it returns 0 and
     * the two notes count as equal.
     */
    public int comparePosition(NoteLocation loc1, NoteLocation loc2) {
        PageSelection pageSelection1 = reader.getDocument()
                .selectRange((DocPosition) loc1.getStartPosition(), (DocPosition) loc1.getEndPosition());
        PageSelection pageSelection2 = reader.getDocument()
                .selectRange((DocPosition) loc2.getStartPosition(), (DocPosition) loc2.getEndPosition());

        if (pageSelection1.isBefore((DocumentPosition) pageSelection2)) {
            return -1;
        } else {
            return pageSelection1.isAfter(pageSelection2) ? 1 : 0;
        }

    }
}
