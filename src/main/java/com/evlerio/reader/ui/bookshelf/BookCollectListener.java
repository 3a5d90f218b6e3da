/*
 * On task preparation, gathers the purchased-book entries among the bookshelf adapter's selected
 * items and asks the owner's purchased feature to reload with them, passing the stored completion
 * runnable through; release does nothing.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.ManagedTask;
import com.evlerio.core.app.ManagedTaskListener;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;

import java.util.ArrayList;
import java.util.List;

class BookCollectListener implements ManagedTaskListener {
    final BookshelfFragment owner;
    final Runnable onFinished;

    BookCollectListener(BookshelfFragment bookshelfFragment, Runnable onFinished) {
        this.owner = bookshelfFragment;
        this.onFinished = onFinished;
    }

    @Override
    public void onPrepare(ManagedTask task) {
        // Only DkCloudPurchasedBook items from the selection are kept. Other selected types are
        // skipped before reload.
        ArrayList<DkCloudPurchasedBook> books = new ArrayList();
        List<Object> items = this.owner.bookshelfView.getAdapter().getSelectedItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DkCloudPurchasedBook) {
                books.add((DkCloudPurchasedBook) items.get(i));
            }
        }
        // onFinished is handed to reload unchanged; this listener never runs it itself, so
        // completion depends on the feature.
        this.owner.purchasedFeature.reload(this.onFinished, books);
    }

    @Override
    public void onRelease(ManagedTask task) {
    }
}
