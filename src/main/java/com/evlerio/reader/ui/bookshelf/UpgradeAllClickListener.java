/*
 * Handles a tap on the upgrade-all control: it disables the tapped view at once, then asks the
 * purchased-bookshelf feature found through the adapter's context to download all books.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.core.app.FeatureHolder;

class UpgradeAllClickListener implements View.OnClickListener {
    final GroupedBookshelfAdapter owner;

    UpgradeAllClickListener(GroupedBookshelfAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        PurchasedBookshelfFeature feature = (PurchasedBookshelfFeature) FeatureHolder.get(owner.getContext()).queryFeature(PurchasedBookshelfFeature.class);
        feature.downloadAll();
    }
}
