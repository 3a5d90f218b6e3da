package com.evlerio.reader.domain.bookshelf;

/** The value an added entry gets. */
class ValueData {
    /**
     * Kept exactly as given; nothing is checked here.
     */
    final String value;

    ValueData(String value) {
        this.value = value;
    }
}
