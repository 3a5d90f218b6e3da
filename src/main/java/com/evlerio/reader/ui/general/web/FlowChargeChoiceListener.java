/*
 * Handles the user's choice from the manifest size prompt for a store book download. Accepting
 * adds the book detail to the shelf downloads with the chosen wifi-only setting, tags the new
 * entry with the request's trace id and replies code 0.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.FlowChargingChoiceListener;

class FlowChargeChoiceListener
implements FlowChargingChoiceListener {
    final DetailPurchaseAction parent;

    FlowChargeChoiceListener(DetailPurchaseAction detailPurchaseAction) {
        this.parent = detailPurchaseAction;
    }

    @Override
    public void onChoice(boolean bl, FlowChargingTransferChoice flowChargingTransferChoice) {
        if (bl) {
            BookshelfHolder.get().addDownload(this.parent.detail, flowChargingTransferChoice.wifiOnly()).setTraceId(this.parent.parent.action.traceId);
            this.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.action.msgId, 0, "result", (Object)0);
        } else {
            // A decline sends code 4 with no extra fields, which sets it apart from the code 2
            // error replies elsewhere.
            this.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.action.msgId, 4);
        }
    }
}
