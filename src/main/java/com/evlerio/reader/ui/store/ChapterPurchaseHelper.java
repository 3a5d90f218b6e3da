package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Which chapters of a serial the reader may read: all when it is free to read or bought whole, else the bought ones. */
final class ChapterPurchaseHelper {
    private ChapterPurchaseHelper() {
    }

    static Integer[] findOrderedChapters(String bookUuid, boolean allowFreeRead, ChapterSource chapters) {
        DkCloudPurchasedFiction purchased = DkUserPurchasedFictionsManager.get().findPurchasedFiction(bookUuid);
        // Free reading or a book paid in full opens every chapter.
        boolean all = allowFreeRead || (purchased != null && purchased.isEntirePaid());
        HashSet<String> paid = new HashSet<String>();
        // With nothing bought the set stays empty, so only allowFreeRead opens any chapter.
        if (purchased != null) {
            paid.addAll(Arrays.asList(purchased.getPaidChaptersId()));
        }
        List<Integer> ordered = new ArrayList<Integer>();
        for (int i = 0; i < chapters.getChapterCount(); i++) {
            // Matches on chapter id but returns positions: 5 chapters with the ids at 1 and 3 paid
            // give [1, 3].
            if (all || paid.contains(chapters.getChapterId(i))) {
                ordered.add(i);
            }
        }
        // An empty array when no chapter is readable.
        return ordered.toArray(new Integer[0]);
    }
}
