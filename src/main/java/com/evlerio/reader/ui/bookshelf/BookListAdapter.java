/*
 * Adapts the owner view's item list for a list widget and adds one trailing position beyond the
 * items. getCount and getItem both read owner.items, so the last position yields null and getView
 * shows it as a BookshelfView. Every other position gets a BookItemView filled with its
 * BookshelfItem.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;
import android.view.ViewGroup;

import com.evlerio.core.ui.ItemsAdapter;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;

class BookListAdapter extends ItemsAdapter {
    final BookListView owner;

    BookListAdapter(BookListView bookListView) {
        this.owner = bookListView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BookItemView bookItemView;
        BookshelfItem bookshelfItem = (BookshelfItem) getItem(i);
        // The extra trailing position has no item and shows the bookshelf view
        if (bookshelfItem == null) {
            bookItemView = new BookshelfView(this.owner.getContext());
        } else {
            // A recycled BookshelfView cannot hold item data, so it is replaced instead of being
            // cast.
            if (view == null || (view instanceof BookshelfView)) {
                bookItemView = new BookItemView(this.owner.getContext());
            } else {
                bookItemView = (BookItemView) view;
            }
            bookItemView.setItemData(bookshelfItem);
        }
        return bookItemView;
    }

    @Override
    public int getCount() {
        return this.owner.items.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return (i < 0 || i >= this.owner.items.size()) ? null : this.owner.items.get(i);
    }
}
