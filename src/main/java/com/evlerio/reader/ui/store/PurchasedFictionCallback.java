/*
 * Waits for the purchased-fiction fetch and then, on success or error alike, lets the
 * FictionDetailCallback finish with the store detail it was given.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

class PurchasedFictionCallback implements ResultCallback {
    final FictionDetailCallback parent;
    final DkStoreFictionDetail detail;

    PurchasedFictionCallback(FictionDetailCallback parent, DkStoreFictionDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a DkCloudPurchasedFiction or the cast throws.
        this.onPurchaseQueried((DkCloudPurchasedFiction) result);
    }

    public void onPurchaseQueried(DkCloudPurchasedFiction purchasedFiction) {
        this.parent.onDetailReady(this.detail);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        this.parent.onDetailReady(this.detail);
    }
}
