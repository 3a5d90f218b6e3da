/*
 * Posted after a book task succeeds, it reads the current space quota from the EventDispatcher
 * instance and hands it to the list view, skipping this when the view is null.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.EventDispatcher;

class SpaceQuotaUpdater implements Runnable {
    final CloudSyncListener owner;

    SpaceQuotaUpdater(CloudSyncListener cloudSyncListener) {
        this.owner = cloudSyncListener;
    }

    @Override
    public void run() {
        if (this.owner.owner.listView != null) {
            this.owner.owner.listView.setSpaceQuota(EventDispatcher.get().getSpaceQuota());
        }
    }
}
