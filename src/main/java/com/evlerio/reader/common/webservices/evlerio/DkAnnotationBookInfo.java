package com.evlerio.reader.common.webservices.evlerio;

/**
 * The notes of one book as the sync server sums them up: book, title, count and last change.
 */
public class DkAnnotationBookInfo extends DkStoreBaseInfo {
    /**
     * All fields start empty or 0, so a partly filled answer leaves no nulls.
     */
    public String mBookId = "";
    public String mTitle = "";
    public String mAuthor = "";
    public String mCoverUrl = "";
    public String mFormat = "";
    /**
     * 0 when the server sends no count.
     */
    public int mNoteCount = 0;
    /** Seconds since the epoch. */
    public long mLastTime = 0;
}
