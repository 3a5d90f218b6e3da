package com.evlerio.reader.domain.document;

/**
 * One chapter of a chapter list: its title and where it begins.
 */
public class ChapterEntry {
    /**
     * Empty rather than null, so the title can be shown without a check.
     */
    public String title = "";
    public Anchor anchor;
}
