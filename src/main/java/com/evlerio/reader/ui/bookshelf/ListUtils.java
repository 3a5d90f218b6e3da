package com.evlerio.reader.ui.bookshelf;

import java.util.List;

/**
 * List helpers of the shelf adapters.
 */
final class ListUtils {
    private ListUtils() {
    }

    /** Whether both lists hold the same items in the same order. */
    static boolean containsAll(List items, List others) {
        // Two nulls match; a single null never does.
        if (items == null || others == null) {
            return items == others;
        }
        if (items.size() != others.size()) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            // Items are compared by identity, so equal but distinct objects count as different.
            if (items.get(i) != others.get(i)) {
                return false;
            }
        }
        return true;
    }
}
