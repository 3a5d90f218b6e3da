/*
 * A link target listing chapters: a count and a chapter entry per index.
 */
package com.evlerio.reader.domain.document;

public interface ChapterProvider extends LinkTarget {
    int getCount();

    ChapterEntry getChapter(int i);
}
