/*
 * Syncs the books of a shelf list in the background: the constructor keeps only items that are
 * Book instances, doInBackground syncs them through BookshelfHolder with the flag false and skips
 * the call for an empty list, and onPostExecute tells the listener false on the UI thread.
 */
package com.evlerio.reader.domain.bookshelf;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class ShelfSyncTask extends AsyncTask<Void, Void, Void> {

    private OnFinishListener listener;

    private List<Book> books;

    public ShelfSyncTask(List<BookshelfItem> list, OnFinishListener onFinishListener) {
        this.listener = onFinishListener;
        this.books = new ArrayList<>();
        for (BookshelfItem next : list) {
            if (next instanceof Book) {
                this.books.add((Book) next);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        if (!this.books.isEmpty()) {
            BookshelfHolder.get().syncBooks(this.books, false);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void voidR) {
        if (this.listener != null) {
            this.listener.onFinishWithResult(false);
        }
    }
}
