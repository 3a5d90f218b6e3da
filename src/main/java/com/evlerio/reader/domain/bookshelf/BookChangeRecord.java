package com.evlerio.reader.domain.bookshelf;

/** A change of a shelf book to report to the cloud shelf: added (operation 1), modified (2) or removed (3). */
class BookChangeRecord {
    final int type;
    final String key;
    final int operation;
    final Object data;

    BookChangeRecord(int type, String key, int operation, Object data) {
        this.type = type;
        this.key = key;
        this.operation = operation;
        this.data = data;
    }

    static BookChangeRecord added(int type, String key, String value) {
        // An added record carries only the new value.
        return new BookChangeRecord(type, key, 1, new ValueData(value));
    }

    /**
     * Carries the previous value with the new one, so the report says what the field held before
     * the change.
     */
    static BookChangeRecord modified(int type, String key, String oldValue, String value) {
        return new BookChangeRecord(type, key, 2, new ValueUpdate(oldValue, value));
    }

}
