package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.resources.ResourceIds2;

/**
 * A row of the purchased books list; in edit mode it shows whether the book is selected, else
 * the action of the book's shelf copy (download for a book not on the device).
 */
public class PurchasedBookItemView extends LinearLayout {
    public PurchasedBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBookData(DkCloudPurchasedBook book, boolean editable, boolean selected) {
        // The row looks selected only in edit mode; a selected flag passed outside edit mode is
        // ignored.
        setSelected(editable && selected);
        BookActionView actionView = (BookActionView) findViewById(ResourceIds2.bookshelf__purchased_book_item_view__action_view);
        // The shelf is looked up on every bind, so the action follows the shelf copy's current
        // state.
        Book shelfBook = BookshelfHolder.get().findBook(book.getBookUuid());
        if (editable) {
            actionView.setActionWithChecked(BookActionAssistant$BookAction.EDIT, selected);
        } else if (shelfBook == null) {
            actionView.setAction(BookActionAssistant$BookAction.DOWNLOAD);
        } else {
            // A book the shelf holds shows its own action and progress, such as an update in
            // progress.
            BookActionInfo info = BookActionAssistant.getBookActionInfo(getContext(), shelfBook);
            actionView.setActionWithProgress(info.action, info.progress);
        }
        // the row's tap acts for the book, so the button passes it on
        actionView.setClickable(false);
    }
}
