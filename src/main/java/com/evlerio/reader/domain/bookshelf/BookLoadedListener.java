/*
 * Single-method listener that receives a Book through onBookLoaded.
 */
package com.evlerio.reader.domain.bookshelf;

public interface BookLoadedListener {

    void onBookLoaded(Book book);
}
