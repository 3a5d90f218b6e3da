package com.evlerio.reader.domain.document.sbk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chapters of a serial book in reading order.
 */
public class SbkChapterIndex {
    private final List<SbkChapter> chapters;

    public SbkChapterIndex(SbkChapter... chapters) {
        // Copied into its own list, so later writes to the caller's array do not reach the index.
        this.chapters = new ArrayList<>(Arrays.asList(chapters));
    }

    public int size() {
        return this.chapters.size();
    }

    public SbkChapter get(int index) {
        return this.chapters.get(index);
    }

    /**
     * How this index differs from an older one: 2 when the content changed (another chapter count,
     * or a chapter whose content came, went or changed its digest), 1 when only titles changed, 0
     * when nothing did.
     */
    public int compareWith(SbkChapterIndex older) {
        if (older == null || older.size() != size()) {
            return 2;
        }
        int result = 0;
        for (int i = 0; i < size(); i++) {
            SbkChapter now = get(i);
            SbkChapter then = older.get(i);
            // A content change returns 2 at once, without looking at the titles of later chapters.
            if (now.isPending() != then.isPending() || !now.getDigest().equals(then.getDigest())) {
                return 2;
            }
            if (!now.getTitle().equals(then.getTitle())) {
                // The loop goes on, because a later chapter may still report a content change. A
                // title change in chapter 0 and a digest change in chapter 3 give 2.
                result = 1;
            }
        }
        return result;
    }
}
