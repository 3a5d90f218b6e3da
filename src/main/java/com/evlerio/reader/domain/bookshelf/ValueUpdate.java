package com.evlerio.reader.domain.bookshelf;

/** A modified entry's value before and after. */
class ValueUpdate {
    /**
     * Kept beside the new value so both sides of the change are known.
     */
    final String oldValue;
    final String value;

    ValueUpdate(String oldValue, String value) {
        this.oldValue = oldValue;
        this.value = value;
    }
}
