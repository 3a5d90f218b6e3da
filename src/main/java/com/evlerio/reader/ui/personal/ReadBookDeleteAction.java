/*
 * Confirm-dialog callback that removes the selected read books. OK collects the selected items
 * that are ReadBook instances; with none, it shows a toast and stops. Otherwise it shows a
 * progress dialog and sends one removeReadBook request per book. Each request gets its own
 * ReadBookDeleteCallback, which shares one result list, the selection list and the dialog and also
 * carries the book's index, so the callbacks can tell which one ends the batch.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.core.ui.BaseDialog;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

import java.util.ArrayList;
import java.util.List;

class ReadBookDeleteAction implements ConfirmCallback {
    final PersonalView owner;
    final Runnable onDone;

    ReadBookDeleteAction(PersonalView owner, Runnable onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public void onOk(PopupDialog dialog) {
        ArrayList<DkUserReadBookManager.ReadBook> readBooks = new ArrayList<>();
        List checkedBooks = this.owner.content.getSelectedItems();
        for (int i = 0; i < checkedBooks.size(); i++) {
            if (checkedBooks.get(i) instanceof DkUserReadBookManager.ReadBook) {
                readBooks.add((DkUserReadBookManager.ReadBook) checkedBooks.get(i));
            }
        }
        // In this branch nothing is removed and onDone is not run.
        if (readBooks.size() == 0) {
            ToastMaker.makeText(this.owner.getContext(), ResourceIds.bookshelf__shared__unselect_any_books, 0).show();
        } else {
            BaseDialog showingDialog = ProgressDialogs.show(this.owner.getContext(), "", this.owner.getString(ResourceIds.personal__readed_books_view__removing), true, true);
            // Starts empty; each successful callback adds its book to it.
            ArrayList<DkUserReadBookManager.ReadBook> books = new ArrayList<>();
            for (int i = 0; i < readBooks.size(); i++) {
                DkUserReadBookManager.ReadBook readBook = readBooks.get(i);
                DkUserReadBookManager.get().removeReadBook(readBook.getBookUuid(), new ReadBookDeleteCallback(this, books, readBook, i, readBooks, showingDialog));
            }
        }
    }

    @Override
    public void onCancel(PopupDialog dialog) {
    }
}
