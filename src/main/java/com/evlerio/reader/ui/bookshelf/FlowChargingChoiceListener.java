/*
 * Answers a transfer choice prompt by getting a book for a cloud item and reporting the result to
 * the callback. A refused choice fails at once. An accepted one imports the book when the item has
 * none, starts a download when the book exists only in the cloud, and fails for any other book
 * state. The wifiOnly flag from the choice goes to both the import and the download.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookCallback;
import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.FlowChargingChoiceCallback;

class FlowChargingChoiceListener implements FlowChargingChoiceCallback {
    final BookshelfController owner;
    final CustomCloudItem cloudItem;
    final BookKey transferType;
    final BookCallback callback;

    FlowChargingChoiceListener(BookshelfController bookshelfView2, CustomCloudItem customCloudItem, BookKey bookKey, BookCallback bookCallback) {
        this.owner = bookshelfView2;
        this.cloudItem = customCloudItem;
        this.transferType = bookKey;
        this.callback = bookCallback;
    }

    @Override
    public void onChoice(boolean z, FlowChargingTransferChoice flowChargingTransferChoice) {
        if (z) {
            Book b = this.cloudItem.getBook();
            if (b == null) {
                b = BookshelfHolder.get().importCloudBook(this.transferType, flowChargingTransferChoice.wifiOnly());
                if (b != null) {
                    this.callback.onBookReady(b);
                } else {
                    // importCloudBook returned null, so failure is reported with an empty message,
                    // as on every failure path here.
                    this.callback.onBookFailed("");
                }
            } else if (b.getBookState() == BookState.CLOUD_ONLY) {
                BookshelfHolder.get().downloadBook(b, this.transferType, flowChargingTransferChoice.wifiOnly());
                this.callback.onBookReady(b);
            } else {
                this.callback.onBookFailed("");
            }
            return;
        }
        this.callback.onBookFailed("");
    }
}
