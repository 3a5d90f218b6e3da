package com.evlerio.reader.domain.document;

/**
 * Where a chapter is: its index in the book and the anchor it begins at.
 */
public class ChapterLocation {
    /**
     * -1 means that no chapter has been located.
     */
    public long chapterIndex = -1L;
    public Anchor anchor;
}
