package com.evlerio.reader.common.cache;

import java.util.Comparator;

/**
 * Orders cached items in memory, and tells the store the same order as property columns.
 */
public interface ItemComparator extends Comparator {
    /**
     * The same order as compare, given as property columns and directions the store can sort by.
     */
    SortOption[] toSortOptions();
}
