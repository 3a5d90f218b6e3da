/*
 * Posted when a cloud item task starts, it reloads the owner view's list through refreshList.
 */
package com.evlerio.reader.ui.bookshelf;

class RefreshAfterSyncRunnable implements Runnable {
    final CloudWorkListener owner;

    RefreshAfterSyncRunnable(CloudWorkListener cloudWorkListener) {
        this.owner = cloudWorkListener;
    }

    @Override
    public void run() {
        this.owner.owner.refreshList();
    }
}
