/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.evlerio.reader.ui.bookshelf;

public class BookshelfPrefs {
}
