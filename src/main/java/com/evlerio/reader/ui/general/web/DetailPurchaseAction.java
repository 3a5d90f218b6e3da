/*
 * Runs when the user answers the confirmation for a store book whose detail BookDetailQuery
 * fetched. Confirming opens the manifest size prompt with a size of 0, and
 * FlowChargeChoiceListener receives the choice. Cancelling does nothing and sends no reply to the
 * page.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.bookshelf.ManifestSizeDialog;
import com.evlerio.reader.ui.store.ConfirmListener;

class DetailPurchaseAction
implements ConfirmListener {
    final BookDetailQuery parent;
    final DkStoreBookDetail detail;

    DetailPurchaseAction(BookDetailQuery bookDetailQuery, DkStoreBookDetail dkStoreBookDetail) {
        this.parent = bookDetailQuery;
        this.detail = dkStoreBookDetail;
    }

    @Override
    public void onConfirm() {
        ManifestSizeDialog.prompt(this.parent.action.parent.bridge.controller.getContext(), 0L, new FlowChargeChoiceListener(this));
    }

    @Override
    public void onCancel() {
    }
}
