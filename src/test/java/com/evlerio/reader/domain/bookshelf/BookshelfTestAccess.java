package com.evlerio.reader.domain.bookshelf;

import android.content.Context;

import java.io.File;

/** Opens a shelf on a given database file for tests outside this package. */
public final class BookshelfTestAccess {
    private BookshelfTestAccess() {
    }

    /**
     * The same constructor call the tests in this package make, with null passed as the second
     * argument.
     */
    public static BookshelfManager open(Context context, File databaseFile) {
        return new BookshelfManager(context, null, databaseFile);
    }
}
