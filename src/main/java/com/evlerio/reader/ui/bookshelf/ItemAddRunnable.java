/*
 * Once the handler runs it, applies a succeeded cloud item task to the owner view's list by
 * calling updateItem with false, and does nothing when listView is null.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.micloud.CloudItemTask;

class ItemAddRunnable implements Runnable {
    final CloudWorkListener owner;
    final CloudItemTask item;

    ItemAddRunnable(CloudWorkListener cloudWorkListener, CloudItemTask cloudItemTask) {
        this.owner = cloudWorkListener;
        this.item = cloudItemTask;
    }

    @Override
    public void run() {
        if (this.owner.owner.listView != null) {
            this.owner.owner.listView.updateItem(this.item, false);
        }
    }
}
