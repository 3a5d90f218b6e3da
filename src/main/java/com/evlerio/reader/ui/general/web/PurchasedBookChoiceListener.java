/*
 * Handles the size-prompt choice for a book the user already owns in the cloud. Accepting looks up
 * the shelf book and the purchase record by the request's uuid. It then asks StoreOrderManager to
 * download the book under the purchase's order uuid, and CloudOrderCallback replies to the page.
 * Declining replies code 4 at once.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.FlowChargingChoiceListener;
import com.evlerio.reader.ui.store.StoreOrderManager;

class PurchasedBookChoiceListener
implements FlowChargingChoiceListener {
    final BookDetailQuery parent;

    PurchasedBookChoiceListener(BookDetailQuery bookDetailQuery) {
        this.parent = bookDetailQuery;
    }

    @Override
    public void onChoice(boolean bl, FlowChargingTransferChoice flowChargingTransferChoice) {
        if (bl) {
            // The shelf lookup can return null, and that result is passed unchanged to
            // downloadBook.
            Book book = BookshelfHolder.get().findBook(this.parent.action.bookUuid);
            // The order uuid comes from the user's purchase record, not from the page request.
            DkCloudPurchasedBook dkCloudPurchasedBook = DkUserPurchasedBooksManager.get().findPurchasedBook(this.parent.action.bookUuid);
            StoreOrderManager.getInstance().downloadBook(book, dkCloudPurchasedBook.getOrderUuid(), new CloudOrderCallback(this), flowChargingTransferChoice);
        } else {
            this.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.action.msgId, 4);
        }
    }
}
