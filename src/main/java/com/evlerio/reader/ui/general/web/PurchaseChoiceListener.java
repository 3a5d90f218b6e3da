/*
 * Last step after an order is created: the user's choice from the size prompt decides whether the
 * ordered book joins the shelf downloads. The book detail comes from OrderAccountQueryListener and
 * the order info from OrderCreatingDialog's purchase. The trace id and message id come from
 * walking the parent chain back to the original request.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.FlowChargingChoiceListener;

class PurchaseChoiceListener
implements FlowChargingChoiceListener {
    final OrderCreatingDialog parent;

    PurchaseChoiceListener(OrderCreatingDialog orderCreatingDialog) {
        this.parent = orderCreatingDialog;
    }

    @Override
    public void onChoice(boolean bl, FlowChargingTransferChoice flowChargingTransferChoice) {
        if (bl) {
            // addOrderedDownload may return null. In that case the page gets code 2 and no trace
            // id is set; otherwise the new book is tagged and code 0 is sent.
            Book book = BookshelfHolder.get().addOrderedDownload(this.parent.parent.detail, (DkStoreOrderInfo)this.parent.purchase.detail, flowChargingTransferChoice.wifiOnly());
            if (book != null) {
                book.setTraceId(this.parent.parent.parent.action.traceId);
                this.parent.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.parent.action.msgId, 0, "result", (Object)0);
            } else {
                this.parent.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.parent.action.msgId, 2, "result", (Object)2);
            }
        } else {
            // A decline sends code 4, the same reply the other size-prompt listeners use.
            this.parent.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.parent.action.msgId, 4);
        }
    }
}
