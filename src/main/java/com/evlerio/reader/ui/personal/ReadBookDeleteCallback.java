/*
 * Result handler for one book in a batch of read-book removals. A success appends its book to the
 * list shared by the batch. The callback whose index is the last in the batch then removes the
 * collected books from the page's content, dismisses the progress dialog, shows the removed count
 * and runs onDone. A failure adds nothing, but on the last index it ends the batch the same way.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.ui.BaseDialog;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager;
import com.evlerio.reader.domain.cloud.ReadBookDeleteListener;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.reader.ui.general.ToastMaker;

import java.util.ArrayList;

class ReadBookDeleteCallback implements ReadBookDeleteListener {
    final ReadBookDeleteAction owner;
    private final ArrayList readArrayList;
    private final DkUserReadBookManager.ReadBook readBook;
    private final int index;
    private final ArrayList checkedBooks;
    private final BaseDialog dialog;

    ReadBookDeleteCallback(ReadBookDeleteAction owner, ArrayList booksList, DkUserReadBookManager.ReadBook book, int idx, ArrayList books, BaseDialog showingDialog) {
        this.owner = owner;
        this.readArrayList = booksList;
        this.readBook = book;
        this.index = idx;
        this.checkedBooks = books;
        this.dialog = showingDialog;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        this.readArrayList.add(this.readBook);
        // The callback of the last book finishes the whole removal.
        if (this.index == this.checkedBooks.size() - 1) {
            // Always true here, since this book was just added.
            if (this.readArrayList.size() > 0) {
                PersonalView personalView = this.owner.owner;
                personalView.content.removeBooks(this.readArrayList);
            }
            this.dialog.dismiss();
            ToastMaker.makeText(this.owner.owner.getContext(), String.format(this.owner.owner.getString(ResourceIds.bookshelf__shared__delete_files_num), Integer.valueOf(this.readArrayList.size())), 1).show();
            this.owner.onDone.run();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (this.index == this.checkedBooks.size() - 1) {
            // Empty when every reply so far has failed; the content is then left unchanged and the
            // toast shows 0.
            if (this.readArrayList.size() > 0) {
                PersonalView personalView = this.owner.owner;
                personalView.content.removeBooks(this.readArrayList);
            }
            this.dialog.dismiss();
            ToastMaker.makeText(this.owner.owner.getContext(), String.format(this.owner.owner.getString(ResourceIds.bookshelf__shared__delete_files_num), Integer.valueOf(this.readArrayList.size())), 1).show();
            this.owner.onDone.run();
        }
    }
}
