package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.document.ChapterLocation;

/**
 * Hears where the reading view is in its document: chapter and page changes, and how far the
 * layout of the pages has got.
 */
public interface ReadingDocumentListener {
    /**
     * Reports the chapter left and the chapter entered. The controller passed is the reading view
     * that moved.
     */
    void onChapterChanged(ReaderController controller, ChapterLocation from, ChapterLocation to);

    void onPageChanged(ReaderController controller, int from, int to);

    void onLoadingProgress(ReaderController controller, float progress);

    /** A positive state means the layout is done. */
    void onLoadingFinished(ReaderController controller, long loadingState);
}
