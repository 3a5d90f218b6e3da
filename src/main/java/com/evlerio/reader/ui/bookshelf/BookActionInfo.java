package com.evlerio.reader.ui.bookshelf;

/**
 * What a shelf book's action button shows: the action, the progress fraction of a transfer, and
 * the status text.
 */
public class BookActionInfo {
    public BookActionAssistant$BookAction action = null;
    /**
     * The fraction of the transfer done, starting at zero.
     */
    public float progress = 0.0f;
    public String statusText = "";
}
