/*
 * Applies one loaded page to ReadedBooksView after its stats refresh. A first-page load replaces
 * the list, a page with books appends them and regroups, and edit mode refreshes the selection.
 * Finally the adapter and the sync prompt are updated.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.DkUserReadBookManager.ReadBook;
import com.evlerio.reader.ui.general.expandable.ViewMode;

import java.util.Arrays;

class UpdateBooksRunnable implements Runnable {
    final ReadBooksCallback owner;
    final ReadBook[] books;
    final boolean isLastPage;

    UpdateBooksRunnable(ReadBooksCallback callback, ReadBook[] readBookArr, boolean z) {
        this.owner = callback;
        this.books = readBookArr;
        this.isLastPage = z;
    }

    public void run() {
        if (this.owner.offset == 0) {
            this.owner.owner.readBooks.clear();
        }
        // An empty page adds nothing and skips regrouping.
        if (this.books.length > 0) {
            this.owner.owner.readBooks.addAll(Arrays.asList(this.books));
            this.owner.owner.regroupBooks();
        }
        if (this.owner.owner.adapter.getViewMode() == ViewMode.Edit && this.owner.owner.editController != null) {
            this.owner.owner.refreshSelection();
        }
        // The last-page flag tells the adapter whether further loads are possible.
        this.owner.owner.getAdapter().notifyLoadingDone(this.isLastPage);
        this.owner.owner.updateSyncSwitch();
    }
}
