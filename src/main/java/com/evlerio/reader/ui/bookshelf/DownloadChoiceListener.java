/*
 * Acts on the user's answer to a transfer prompt for a batch of purchased books. If the transfer
 * is refused, nothing runs. If it is allowed, it runs the success hook, then either finishes at
 * once for an empty batch or starts one store download per book, each with its own
 * PurchasedBookDownloadCallback that runs the finish hook for the batch's last book.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.TransferChoiceListener;
import com.evlerio.reader.ui.store.StoreOrderManager;

import java.util.ArrayList;

class DownloadChoiceListener implements TransferChoiceListener {
    final BookshelfAccountPage owner;
    final Runnable onSuccess;
    final ArrayList books;
    final Runnable onFinished;

    DownloadChoiceListener(BookshelfAccountPage owner, Runnable onSuccess, ArrayList books, Runnable onFinished) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.books = books;
        this.onFinished = onFinished;
    }

    @Override
    public void onChoice(boolean allow, FlowChargingTransferChoice choice) {
        if (allow) {
            if (this.onSuccess != null) {
                this.onSuccess.run();
            }
            int count = this.books.size();
            if (count == 0) {
                if (this.onFinished != null) {
                    this.onFinished.run();
                    return;
                }
                return;
            }
            Book book;
            for (int i = 0; i < count; i++) {
                book = (Book) this.books.get(i);
                // Each book's order id comes from the purchased-books record looked up by its
                // uuid.
                StoreOrderManager.getInstance().downloadBook(book, DkUserPurchasedBooksManager.getInstance().getPurchasedBook(book.getBookUuid()).getOrderUuid(), new PurchasedBookDownloadCallback(this, book), choice);
            }
        }
    }
}
