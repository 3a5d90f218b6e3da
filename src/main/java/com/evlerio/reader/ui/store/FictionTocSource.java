/*
 * Presents a fiction detail's table of contents as a ChapterSource, using each entry's cloud id as
 * the chapter id.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.store.DkStoreFictionDetail;

final class FictionTocSource implements ChapterSource {
    final DkStoreFictionDetail detail;

    FictionTocSource(DkStoreFictionDetail dkStoreFictionDetail) {
        this.detail = dkStoreFictionDetail;
    }

    @Override
    public String getChapterId(int chapterIndex) {
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return this.detail.getToc()[chapterIndex].getCloudId();
    }

    @Override
    public int getChapterCount() {
        return this.detail.getToc().length;
    }
}
