/*
 * Registers the order manager as the order API of both the store service and cloud sync.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.cloud.CloudSync;

class StoreInitTask implements Runnable {
    final StoreOrderManager owner;

    StoreInitTask(StoreOrderManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.store.registerOrderApi(this.owner);
        CloudSync.get().setOrderApi(this.owner);
    }
}
