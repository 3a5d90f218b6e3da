package com.evlerio.reader.common.webservices.evlerio;

/**
 * A store book's detail page: the book and its description.
 */
public class DkStoreBookDetailInfo extends DkStoreBaseInfo {
    /**
     * Starts as an empty book, not null.
     */
    public DkStoreBookInfo mBookInfo = new DkStoreBookInfo();
    public String mDescription = "";
}
