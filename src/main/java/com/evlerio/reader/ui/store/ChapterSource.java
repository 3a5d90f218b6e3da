/*
 * Indexed view of a fiction's chapters, giving their count and each chapter's id.
 */
package com.evlerio.reader.ui.store;

public interface ChapterSource {
    int getChapterCount();

    String getChapterId(int i);
}
