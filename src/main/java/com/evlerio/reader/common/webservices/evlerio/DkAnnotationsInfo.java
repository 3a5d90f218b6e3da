package com.evlerio.reader.common.webservices.evlerio;

/**
 * The books with notes of one kind.
 */
public class DkAnnotationsInfo extends DkStoreBaseInfo {
    /**
     * Starts empty, so the list can be walked before it is filled.
     */
    public DkAnnotationBookInfo[] mBookInfos = new DkAnnotationBookInfo[0];
}
