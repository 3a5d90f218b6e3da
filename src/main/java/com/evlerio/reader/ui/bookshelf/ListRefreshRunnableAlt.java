/*
 * Posted after a book task update, it asks the list view to refresh with true and skips the call
 * when the view is null.
 */
package com.evlerio.reader.ui.bookshelf;

class ListRefreshRunnableAlt implements Runnable {
    final CloudSyncListener owner;

    ListRefreshRunnableAlt(CloudSyncListener cloudSyncListener) {
        this.owner = cloudSyncListener;
    }

    @Override
    public void run() {
        if (this.owner.owner.listView != null) {
            this.owner.owner.listView.refresh(true);
        }
    }
}
