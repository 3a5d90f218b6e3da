/*
 * Queues a ShelfRefreshAction through the bridge's safeExecute instead of running the sign-in
 * check inline.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;

class PurchaseSyncAction
implements CheckedTask {
    final WebBridge bridge;

    PurchaseSyncAction(WebBridge webBridge) {
        this.bridge = webBridge;
    }

    @Override
    public void execute() {
        this.bridge.safeExecute(new ShelfRefreshAction(this));
    }
}
