/*
 * Serializable table-of-contents node holding a title, a chapter index and child nodes, all
 * defaulting to empty or zero.
 */
package com.evlerio.reader.domain.document.epub;

import java.io.Serializable;

public class EpubContentEntryData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mTitle = "";
    public long mChapterIndex = 0;
    public EpubContentEntryData[] mChildEntries = new EpubContentEntryData[0];
}
