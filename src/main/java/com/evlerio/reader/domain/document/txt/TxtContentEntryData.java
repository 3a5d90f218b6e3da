package com.evlerio.reader.domain.document.txt;

/**
 * A stored TOC entry: the chapter title and the character offset it starts at.
 */
public class TxtContentEntryData {
    public String mTitle = "";
    /**
     * By default the entry is untitled and starts at the start of the text.
     */
    public int mContentOffset = 0;
}
