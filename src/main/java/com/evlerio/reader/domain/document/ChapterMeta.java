/*
 * Abstract chapter metadata: a title, an author and an anchor for the cover.
 */
package com.evlerio.reader.domain.document;

public abstract class ChapterMeta {
    public abstract String getTitle();

    public abstract String getAuthor();

    public abstract Anchor getCover();
}
