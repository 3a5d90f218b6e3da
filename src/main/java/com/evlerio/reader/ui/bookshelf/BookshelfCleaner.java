/*
 * Finds and removes shelf books whose files are no longer valid, either one at a time through a
 * confirmation dialog or as a full scan. A scan starts three refreshes that share one
 * ScanCompleteCallback and its counter, which starts at zero. When all three have answered, the
 * callback opens the progress dialog and starts the clearing task. The public listener, when set,
 * is told about shelf changes.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.resources.StringIds;

public class BookshelfCleaner {
    public BookshelfChangeListener listener = null;
    private final FeatureHolder context;

    public BookshelfCleaner(FeatureHolder featureHolder) {
        this.context = featureHolder;
    }

    public void showInvalidBookDialog(Book book) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle(StringIds.bookroom__shared__invalid_book_title);
        dialog.addCheckBoxView(StringIds.bookroom__shared__invalid_book_clear);
        dialog.addButtonView(StringIds.general__shared__remove);
        dialog.addButtonView(StringIds.general__shared__cancel);
        dialog.setOnButtonClickedListener(new InvalidBookDialogListener(this, dialog, book));
        dialog.show();
    }

    public void checkInvalidBooks() {
        // Each scan gets a fresh counter, so answers to an earlier scan's callback never count
        // toward this one.
        ValueHolder valueHolder = new ValueHolder(Integer.valueOf(0));
        ScanCompleteCallback scanCompleteCallback = new ScanCompleteCallback(this, valueHolder);
        DkUserPurchasedBooksManager.get().refresh(scanCompleteCallback);
        DkUserPurchasedFictionsManager.get().update(scanCompleteCallback);
        EventDispatcher.get().dispatch(new CloudItemsCheckTask(this, scanCompleteCallback));
    }

    final FeatureHolder getContext() {
        return this.context;
    }
}
