/*
 * Second step of the chapter order. The fetched item goes into a PurchaseRunnable, which runs
 * either at once or after the fiction book loads its detail. A fetch error closes the progress
 * dialog and shows the message.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.FictionBook;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.ProgressDialogs;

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
        // A serial still only in the cloud loads its detail first, and the purchase runs when it
        // is ready.
        if (this.owner.book.needsDownload()) {
            ((FictionBook) this.owner.book).loadDetail(new BookshelfOperationCallback(this, purchaseRunnable));
        } else {
            // A book that needs no download goes straight to the purchase; the runnable closes the
            // dialog itself.
            purchaseRunnable.run();
        }
    }

    @Override
    public void onFetchBookDetailError(String error) {
        this.dialog.dismiss();
        StoreOrderManager.showErrorDialog(error);
    }
}
