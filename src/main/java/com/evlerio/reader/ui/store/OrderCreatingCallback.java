/*
 * Starts a chapter order once the purchase dialog reports success. It shows a progress dialog,
 * then fetches the book's store detail. It hands that dialog to OrderDetailCallback, which
 * continues with this object's activity, book and purchase info.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.resources.StringIds;

final class OrderCreatingCallback implements AsyncCallback {
    final FeatureHolder activity;
    final Book book;
    final PurchaseInfo info;

    OrderCreatingCallback(FeatureHolder featureHolder, Book book, PurchaseInfo purchaseInfo) {
        this.activity = featureHolder;
        this.book = book;
        this.info = purchaseInfo;
    }

    @Override
    public void onSuccess(Object obj) {
        ProgressDialogs progressDialogs = new ProgressDialogs(this.activity);
        progressDialogs.setMessage(this.activity.getString(StringIds.bookcity_store__shared__creating_order));
        progressDialogs.setIndeterminate(true);
        // Back presses and outside touches cannot close the dialog, so it stays until a later step
        // in the order flow dismisses it.
        progressDialogs.setCancelOnBack(false);
        progressDialogs.setCancelOnTouchOutside(false);
        progressDialogs.show();
        StoreOrderManager.getInstance().fetchBookDetail(this.book.getUuid(), false, false, -1, -1, -1, new OrderDetailCallback(this, progressDialogs));
    }

    @Override
    public void onFailure(int i, String str) {
    }
}
