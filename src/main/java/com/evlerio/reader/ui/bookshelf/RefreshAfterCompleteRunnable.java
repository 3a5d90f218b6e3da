/*
 * Posted when a cloud item task is canceled, it reloads the owner view's list through refreshList.
 */
package com.evlerio.reader.ui.bookshelf;

class RefreshAfterCompleteRunnable implements Runnable {
    final CloudWorkListener owner;

    RefreshAfterCompleteRunnable(CloudWorkListener cloudWorkListener) {
        this.owner = cloudWorkListener;
    }

    @Override
    public void run() {
        this.owner.owner.refreshList();
    }
}
