/*
 * Sets up the shelf dispatcher in a fixed order: initialize, then pass the NetworkMonitor instance
 * to callApplyNetworkState, then register the dispatcher's network listener with that monitor.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.network.NetworkMonitor;

class ShelfSaveTask implements Runnable {
    final EventDispatcher shelf;

    ShelfSaveTask(EventDispatcher eventDispatcher) {
        this.shelf = eventDispatcher;
    }

    public void run() {
        this.shelf.initialize();
        EventDispatcher.callApplyNetworkState(this.shelf, NetworkMonitor.getInstance());
        NetworkMonitor.getInstance().addListener(this.shelf.networkListener);
    }
}
