/*
 * Static shortcuts that all delegate to BookshelfManager.get(); get and getInstance return the
 * same object, and findBook searches it by uuid.
 */
package com.evlerio.reader.domain.bookshelf;

/** Where screens reach the shelf: the process's BookshelfManager. */
public final class BookshelfHolder {
    private BookshelfHolder() {
    }

    public static BookshelfManager get() {
        return BookshelfManager.get();
    }

    public static Book findBook(String uuid) {
        return BookshelfManager.get().findBook(uuid);
    }

    public static BookshelfManager getInstance() {
        return BookshelfManager.get();
    }
}
