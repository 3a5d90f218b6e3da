package com.evlerio.reader.domain.bookshelf;

/** A serial's chapter bookkeeping kept with its shelf row. */
public class SerialDetail {
    public int newChapterCount = 0;
    public int localState = 0;

    public SerialDetail() {
    }
}
