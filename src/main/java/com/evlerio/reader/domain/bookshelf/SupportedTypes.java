package com.evlerio.reader.domain.bookshelf;

/** The cloud shelf's entry types: 0 store books, 1 serials, 3 files from the user's cloud storage. */
final class SupportedTypes {
    /**
     * Type 2 is not a cloud shelf type here.
     */
    static final int[] TYPES = {0, 1, 3};

    private SupportedTypes() {
    }
}
