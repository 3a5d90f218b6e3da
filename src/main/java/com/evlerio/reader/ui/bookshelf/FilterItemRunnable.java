/*
 * Passes one downloaded cloud task to the owner view's list as a single-element list of
 * create-file items to filter.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.ArrayList;
import java.util.List;

import com.evlerio.reader.domain.micloud.CloudItemTask;

class FilterItemRunnable implements Runnable {
    final CloudWorkListener owner;
    final CloudItemTask item;

    FilterItemRunnable(CloudWorkListener cloudWorkListener, CloudItemTask cloudItemTask) {
        this.owner = cloudWorkListener;
        this.item = cloudItemTask;
    }

    @Override
    public void run() {
        // The list view may be gone by the time the handler runs this, and then nothing happens.
        if (this.owner.owner.listView != null) {
            List arrayList = new ArrayList();
            arrayList.add(this.item);
            this.owner.owner.listView.setfilterCreateFileTaskItems(arrayList);
        }
    }
}
