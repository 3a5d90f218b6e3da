/*
 * Extends ReadingFeature with a chapter's download state, a test for whether a page opens a
 * top-level chapter, and an account query for a chapter.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.epub.EpubContentEntry;

public interface ChapterAccessor extends ReadingFeature {
    int getChapterDownloadState(EpubContentEntry epubContentEntry);

    boolean isChapterAvailable(PageLayout pageLayout);

    void queryAccount(long chapter);
}
