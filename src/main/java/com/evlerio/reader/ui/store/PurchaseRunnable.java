/*
 * Final step of the chapter order. It treats the fetched item as a fiction detail, closes the
 * progress dialog and starts the fiction purchase for the chapter ids and price gathered in
 * PurchaseInfo. PurchaseFlowCallback ends the flow.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

class PurchaseRunnable implements Runnable {
    final DkStoreItem item;
    final OrderDetailCallback owner;

    PurchaseRunnable(OrderDetailCallback orderDetailCallback, DkStoreItem dkStoreItem) {
        this.owner = orderDetailCallback;
        this.item = dkStoreItem;
    }

    @Override
    public void run() {
        DkStoreFictionDetail dkStoreFictionDetail = (DkStoreFictionDetail) this.item;
        this.owner.dialog.dismiss();
        StoreFictionHelper.purchaseFiction(FeatureHolder.get(this.owner.owner.activity), dkStoreFictionDetail, false, (String[]) this.owner.owner.info.bookIds.toArray(new String[0]), this.owner.owner.info.getPrice(), new PurchaseFlowCallback(this));
    }
}
