/*
 * Data-set observer that makes the list rebuild all of its child views both when the adapter's
 * data changes and when it becomes invalid.
 */
package com.evlerio.fiction.ui.store;

import android.database.DataSetObserver;

/** Rebuilds the list's children whenever its adapter's data changes. */
class ListLayoutDataSetObserver extends DataSetObserver {
    final ListLayoutView view;

    ListLayoutDataSetObserver(ListLayoutView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        this.view.rebuildChildViews();
    }

    @Override
    public void onInvalidated() {
        this.view.rebuildChildViews();
    }
}
