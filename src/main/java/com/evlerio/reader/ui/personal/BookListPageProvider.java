/*
 * Supplies the book list page when called. It reaches through the click listener to the owning
 * view's navigator and returns its messageDetailView controller.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class BookListPageProvider implements Callable {
    final BookListClickListener owner;

    BookListPageProvider(BookListClickListener aBookListClickListener_1) {
        this.owner = aBookListClickListener_1;
    }

    @Override
    public Object call() {
        return fetchBookListPage();
    }

    public Controller fetchBookListPage() {
        return this.owner.owner.navigator.messageDetailView();
    }
}
