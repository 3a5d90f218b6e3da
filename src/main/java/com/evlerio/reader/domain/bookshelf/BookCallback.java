/*
 * Callback for an open request, given either the ready book or a failure message.
 */
package com.evlerio.reader.domain.bookshelf;

public interface BookCallback {

    void onBookReady(Book book);

    void onBookFailed(String errMessage);
}
