/*
 * Wraps the caller's BookCallback for loadDetail: on success it saves the book before forwarding,
 * on failure it only forwards, and a null callback leaves only the save.
 */
package com.evlerio.reader.domain.bookshelf;

class DetailCallbackProxy implements BookCallback {

    final FictionBook fictionBook;

    final BookCallback callback;

    DetailCallbackProxy(FictionBook fictionBook, BookCallback bookCallback) {
        this.fictionBook = fictionBook;
        this.callback = bookCallback;
    }

    @Override
    public void onBookReady(Book book) {
        this.fictionBook.saveWithLock();
        if (this.callback != null) {
            this.callback.onBookReady(book);
        }
    }

    @Override
    public void onBookFailed(String str) {
        if (this.callback != null) {
            this.callback.onBookFailed(str);
        }
    }
}
