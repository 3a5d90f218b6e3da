/*
 * Posted after a book task download, it asks the list view to refresh with true and skips the call
 * when the view is null.
 */
package com.evlerio.reader.ui.bookshelf;

class ListRefreshRunnable implements Runnable {
    final CloudSyncListener owner;

    ListRefreshRunnable(CloudSyncListener cloudSyncListener) {
        this.owner = cloudSyncListener;
    }

    @Override
    public void run() {
        if (this.owner.owner.listView != null) {
            this.owner.owner.listView.refresh(true);
        }
    }
}
