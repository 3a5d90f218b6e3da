package com.evlerio.reader.common.cache;

/**
 * Sorts by one property column, ascending or descending.
 */
public class SortOption {
    public final String name;
    public final boolean ascending;

    /**
     * The name is a property column; false sorts descending.
     */
    public SortOption(String name, boolean ascending) {
        this.name = name;
        this.ascending = ascending;
    }
}
