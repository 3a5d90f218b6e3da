package com.evlerio.reader.domain.bookshelf;

/** What a book's file is, as a download describes it: its format ("txt", "epub", "pdf"). */
public class BookFileInfo {
    /**
     * Kept as given; nothing here checks it against BookFormat.
     */
    public final String format;

    public BookFileInfo(String format) {
        this.format = format;
    }
}
