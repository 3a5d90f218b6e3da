/*
 * Names three bookshelf sort orders: default, recent reading, update time.
 */
package com.evlerio.fiction.ui.bookshelf;

public enum BookShelfSortType {
    SORT_BY_DEFAULT, SORT_BY_RECENT_READING, SORT_BY_UPDATE_TIME
}
