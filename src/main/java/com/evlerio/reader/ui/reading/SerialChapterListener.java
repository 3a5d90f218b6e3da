package com.evlerio.reader.ui.reading;

/**
 * Hears the buttons of a serial chapter's placeholder page: buy the chapter, or fetch it again
 * after a failed fetch.
 */
public interface SerialChapterListener {
    /**
     * Passes the placeholder whose button was pressed, along with the chapter's index.
     */
    void onPurchaseChapter(SerialChapterView view, long chapterIndex);

    void onRetryFetch(SerialChapterView view, long chapterIndex);
}
