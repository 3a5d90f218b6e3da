package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.Section;

/**
 * A chapter of a TXT book: its title and start offset. TXT chapters have no sub-chapters.
 */
class TxtChapter extends Section {
    final TxtParser owner;
    final int index;
    final int entryStart;
    private final TxtPosition start;

    TxtChapter(TxtParser owner, int index, int entryStart, String title, TxtPosition start) {
        // A null title is stored as empty.
        super(title == null ? "" : title);
        this.owner = owner;
        this.index = index;
        this.entryStart = entryStart;
        this.start = start;
    }

    public String getTitle() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    /** Number of sub-chapters below this one. */
    public int getLength() {
        return 0;
    }

    @Override
    public DocPosition getStartPosition() {
        return this.start;
    }
}
