/*
 * Receives one page of the read-books query started by ReadedBooksView.loadBooks and records
 * whether more pages exist. The page is applied through UpdateBooksRunnable only after the stats
 * refresh completes.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.DkUserReadBookManager.ReadBook;
import com.evlerio.reader.domain.cloud.ReadBookListListener;

class ReadBooksCallback implements ReadBookListListener {
    final ReadedBooksView owner;
    /**
     * Zero marks a first-page load, which makes UpdateBooksRunnable replace the list instead of
     * appending to it.
     */
    final int offset;

    ReadBooksCallback(ReadedBooksView view, int i) {
        this.owner = view;
        this.offset = i;
    }

    @Override
    public void onReadBooksLoaded(ReadBook[] readBooks, boolean lastPage, boolean autodownload) {
        this.owner.hasMoreBooks = !lastPage;
        this.owner.refreshStats(new UpdateBooksRunnable(this, readBooks, lastPage));
    }

    @Override
    public void onReadBooksLoadFailed(String error) {
        this.owner.hasMoreBooks = false;
        this.owner.getAdapter().notifyLoadingError();
    }
}
