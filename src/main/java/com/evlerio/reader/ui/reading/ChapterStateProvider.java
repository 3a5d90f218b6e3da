/*
 * Declares the chapter queries a reading view answers: chapter ids for the current page, a page or
 * a render key, per-chapter error and tip text, error codes, purchase and availability checks,
 * readiness and refresh.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.TextSelectable;

public interface ChapterStateProvider extends ReadingView {

    long getCurrentChapterId();

    long getChapterIdOf(TextSelectable page);

    long[] getChapterIdsOf(RenderKey key);

    String getChapterError(long chapterId);

    boolean isChapterUnavailable(TextSelectable page);

    int getChapterErrorCode(TextSelectable page);

    String getChapterTipText(long chapterId);

    boolean isReady();

    boolean isChapterPurchased(long chapterId);

    void refresh();

}
