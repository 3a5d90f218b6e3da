package com.evlerio.reader.ui.bookshelf;

/**
 * The order of the purchased books list: newest purchase first, or by title.
 */
public enum PurchasedSortType {
    DATE,
    NAME
}
