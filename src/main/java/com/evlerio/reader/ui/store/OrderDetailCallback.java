package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.Book2;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.ProgressDialogs;

/**
 * Makes sure the book content is loaded before the purchase. Every failure path dismisses the
 * progress dialog.
 */
class OrderDetailCallback implements BookDetailCallback {
    final ProgressDialogs dialog;
    final OrderCreatingCallback owner;

    OrderDetailCallback(OrderCreatingCallback orderCreatingCallback, ProgressDialogs progressDialogs) {
        this.owner = orderCreatingCallback;
        this.dialog = progressDialogs;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem dkStoreItem) {
        Runnable purchaseRunnable = new PurchaseRunnable(this, dkStoreItem);
        // Books that still need a download are loaded first, and the purchase runs when the load
        // is ready.
        if (this.owner.book.needsDownload()) {
            ((Book2) this.owner.book).loadContent(new BookshelfOperationCallback(this, purchaseRunnable));
        } else {
            purchaseRunnable.run();
        }
    }

    @Override
    public void onFetchBookDetailError(String str) {
        this.dialog.dismiss();
        StoreOrderManager.showErrorDialog(str);
    }
}
