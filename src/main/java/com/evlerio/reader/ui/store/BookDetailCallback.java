/*
 * Handles the result of a book detail fetch inside a download flow. On success it reads the
 * minimum kernel version from the detail and passes control to a kernel version check, whose
 * listener wraps this object. On failure it clears the book's item id from the store's in-progress
 * download keys and reports the error to the manifest callback.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;

class BookDetailCallback implements com.evlerio.reader.domain.store.BookDetailCallback {
    final StoreOrderManager store;
    final String bookUuid;
    final Book book;
    final FlowChargingTransferChoice choice;
    final BookManifestCallback detailCallback;

    BookDetailCallback(StoreOrderManager store, String bookUuid, Book book, FlowChargingTransferChoice choice, BookManifestCallback detailCallback) {
        this.store = store;
        this.bookUuid = bookUuid;
        this.book = book;
        this.choice = choice;
        this.detailCallback = detailCallback;
    }
    
    @Override
    public void onFetchBookDetailOk(DkStoreItem item) {
        // The item is cast to DkStoreBookDetail, so a success call with any other item type throws
        // ClassCastException here.
        StoreOrderManager.checkKernelVersion(((DkStoreBookDetail)item).getMinKernelVersion(), new KernelCheckCallback(this));
    }
    
    @Override
    public void onFetchBookDetailError(String error) {
        // The key is removed before the error is reported, so it does not stay set after this
        // attempt fails.
        this.store.downloadingKeys.remove(this.book.getItemId());
        // The first two arguments are empty strings; only the third carries the error text.
        this.detailCallback.onFetchManifestError("", "", error);
    }
}
