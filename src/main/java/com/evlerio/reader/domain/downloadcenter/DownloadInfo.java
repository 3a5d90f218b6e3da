package com.evlerio.reader.domain.downloadcenter;

import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.ui.general.FileTransferPrompter;

/** What a download task fetches and how to show it: the book's key and display data. */
public class DownloadInfo {
    /**
     * String fields start empty rather than null; kuaipanKey alone starts null.
     */
    public String key = "";
    public BookKey kuaipanKey = null;
    public String title = "";
    public String author = "";
    public String cover = "";
    public String format = "";
    public String extraUrl = "";
    public String fileName = "";
    public String sourceId = "";
    public FileTransferPrompter.FlowChargingTransferChoice transferChoice = FileTransferPrompter.FlowChargingTransferChoice.Default;

    /**
     * Always BOOK at this level; a subclass overrides it to report another type.
     */
    public DownloadType getType() {
        return DownloadType.BOOK;
    }
}
