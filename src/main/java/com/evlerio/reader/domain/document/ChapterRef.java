/*
 * Abstract reference to a chapter: a title and the chapter's location.
 */
package com.evlerio.reader.domain.document;

public abstract class ChapterRef {
    public abstract String getTitle();

    public abstract ChapterLocation getChapter();
}
