/*
 * Acts on the invalid-book dialog: any button closes it, and only the first button removes the
 * book.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.reader.ui.general.OnButtonClickedListener;

class InvalidBookDialogListener implements OnButtonClickedListener {
    final CommonDialog dialog;
    final Book book;
    final BookshelfCleaner manager;

    InvalidBookDialogListener(BookshelfCleaner bookshelfCleaner, CommonDialog commonDialog, Book book) {
        this.manager = bookshelfCleaner;
        this.dialog = commonDialog;
        this.book = book;
    }

    @Override
    public void onButtonClicked(int i) {
        this.dialog.close();
        // Button 0 removes the book; the checkbox asks to clear all invalid books too
        if (i == 0) {
            BookshelfHolder.get().removeBook(this.book, true);
            // The listener is told after the removal and before any full scan is requested, so the
            // shelf reflects the single removal first.
            if (this.manager.listener != null) {
                this.manager.listener.onBookshelfChanged();
            }
            // When the checkbox is ticked, removing this book also starts a full scan for other
            // invalid books; the cancel button ignores the checkbox.
            if (this.dialog.isChecked(0)) {
                this.manager.checkInvalidBooks();
            }
        }
    }
}
