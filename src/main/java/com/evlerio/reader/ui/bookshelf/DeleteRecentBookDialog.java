/*
 * Confirmation dialog built by BookshelfManager.confirmDeleteRecentBook. OK calls
 * BookshelfHolder.deleteRecentBook for the book and reports onFinishWithResult(false); cancel
 * reports onFinish. The callback must be non-null.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.OnFinishListener;
import com.evlerio.reader.ui.general.ConfirmDialog;

class DeleteRecentBookDialog extends ConfirmDialog {
    final BookshelfManager manager;
    final Book book;
    final OnFinishListener callback;

    DeleteRecentBookDialog(BookshelfManager manager, Context context, Book book, OnFinishListener callback) {
        super(context);
        this.manager = manager;
        this.book = book;
        this.callback = callback;
    }

    @Override
    protected void onOk() {
        // The base dialog handling runs before the deletion and the callback.
        super.onOk();
        BookshelfHolder.get().deleteRecentBook(this.book);
        this.callback.onFinishWithResult(false);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        this.callback.onFinish();
    }
}
