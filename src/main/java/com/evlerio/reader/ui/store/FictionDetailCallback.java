/*
 * Completes a fiction detail fetch: when the fiction is bought it first fetches the purchase
 * record, then applies the detail to the shelf book, marks bought chapters and passes the detail
 * to the wrapped callback. Errors go straight through.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.FictionBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.BookDetailCallback;

class FictionDetailCallback implements BookDetailCallback {
    final StoreOrderManager owner;
    final String bookUuid;
    final BookDetailCallback callback;

    FictionDetailCallback(StoreOrderManager owner, String bookUuid, BookDetailCallback callback) {
        this.owner = owner;
        this.bookUuid = bookUuid;
        this.callback = callback;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem detail) {
        // The detail must be a DkStoreFictionDetail; any other item type throws ClassCastException
        // here.
        DkStoreFictionDetail fiction = (DkStoreFictionDetail) detail;
        if(DkUserPurchasedFictionsManager.get().isPurchased(this.bookUuid)) {
            DkUserPurchasedFictionsManager.get().fetchPurchasedFiction(this.bookUuid, new PurchasedFictionCallback(this, fiction));
        } else {
            this.onDetailReady(fiction);
        }

    }

    @Override
    public void onFetchBookDetailError(String error) {
        this.callback.onFetchBookDetailError(error);
    }

    /**
     * Reached from the direct path and from either outcome of the purchase fetch, so the wrapped
     * callback gets the detail even if that fetch fails.
     */
    final void onDetailReady(DkStoreFictionDetail fiction) {
        Book book = this.owner.bookshelf.findBook(this.bookUuid);
        if(book instanceof FictionBook) {
            ((FictionBook) book).applyDetail(fiction);
            book.flush();
        }

        StoreOrderManager.markPurchasedChapters(fiction);
        this.callback.onFetchBookDetailOk(fiction);
    }
}
