/*
 * Final step of verification: a successful purchased-fiction fetch reports success with the
 * owner's user name and password without using the fetched fiction, and a fetch failure reports a
 * null code.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;

class PurchasedFictionCallback2 implements AsyncCallback {
    final PurchaseSessionTask task;

    PurchasedFictionCallback2(PurchaseSessionTask purchaseSessionTask) {
        this.task = purchaseSessionTask;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the async result is a DkCloudPurchasedFiction.
        onPurchased((DkCloudPurchasedFiction) obj);
    }

    public void onPurchased(DkCloudPurchasedFiction dkCloudPurchasedFiction) {
        this.task.owner.callback.onSuccess(this.task.owner.userName, this.task.owner.password);
    }

    @Override
    public void onFailure(int i, String str) {
        this.task.owner.callback.onFailure(this.task.owner.userName, this.task.owner.password, null);
    }
}
