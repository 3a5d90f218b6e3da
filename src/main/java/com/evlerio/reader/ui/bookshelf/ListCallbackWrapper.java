package com.evlerio.reader.ui.bookshelf;

import java.util.List;

/**
 * Wraps an ItemsCallback so the list supplied at construction replaces the result's second list.
 */
class ListCallbackWrapper implements ItemsCallback {
    final BookshelfView2 owner;
    final ItemsCallback delegate;
    final List items;

    ListCallbackWrapper(BookshelfView2 bookshelfView2, ItemsCallback itemsCallback, List list) {
        this.owner = bookshelfView2;
        this.delegate = itemsCallback;
        this.items = list;
    }

    // Forwards the first list unchanged and replaces the second with the stored items.
    @Override
    public void onResult(List list, List list2) {
        this.delegate.onResult(list, this.items);
    }
}
