/*
 * Work callback that refreshes the given bookshelf through BookshelfManager2.refreshBookshelf
 * whenever the work reports a change.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.async.work.WorkCallback;

class BookshelfRefreshTask2 implements WorkCallback {

    final BookshelfManager2 shelf;

    BookshelfRefreshTask2(BookshelfManager2 shelf) {
        this.shelf = shelf;
    }

    @Override
    public void onChanged() {
        BookshelfManager2.refreshBookshelf(shelf);
    }
}
