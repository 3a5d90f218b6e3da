/*
 * Adapts a bookshelf load to the order flow: a ready book runs the pending purchase runnable, and
 * a failure closes the order's progress dialog and shows the error, so the purchase does not run.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookCallback;

class BookshelfOperationCallback implements BookCallback {
    final Runnable callback;
    final OrderDetailCallback owner;

    BookshelfOperationCallback(OrderDetailCallback orderDetailCallback, Runnable runnable) {
        this.owner = orderDetailCallback;
        this.callback = runnable;
    }

    @Override
    public void onBookReady(Book book) {
        this.callback.run();
    }

    @Override
    public void onBookFailed(String errMessage) {
        this.owner.dialog.dismiss();
        StoreOrderManager.showErrorDialog(errMessage);
    }
}
