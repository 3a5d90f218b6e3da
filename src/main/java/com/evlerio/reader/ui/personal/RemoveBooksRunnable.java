/*
 * Runs after the stats refresh started by ReadedBooksView.removeBooks. It drops the selected books
 * from the loaded list, regroups them, and tells the adapter that loading is done, marked complete
 * when no more pages remain.
 */
package com.evlerio.reader.ui.personal;

import java.util.ArrayList;

class RemoveBooksRunnable implements Runnable {
    final ReadedBooksView owner;
    final ArrayList selected;

    RemoveBooksRunnable(ReadedBooksView view, ArrayList arrayList) {
        this.owner = view;
        this.selected = arrayList;
    }

    public void run() {
        this.owner.readBooks.removeAll(this.selected);
        this.owner.regroupBooks();
        this.owner.adapter.notifyLoadingDone(!this.owner.hasMoreBooks);
    }
}
