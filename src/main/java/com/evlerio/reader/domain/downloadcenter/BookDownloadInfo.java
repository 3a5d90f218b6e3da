package com.evlerio.reader.domain.downloadcenter;

/** A book download: the shelf book it belongs to, by store id (empty for a file download). */
public class BookDownloadInfo extends DownloadInfo {
    /**
     * Filled from the work's book_id by DownloadTask.getDownloadInfo.
     */
    public String bookId = "";
}
