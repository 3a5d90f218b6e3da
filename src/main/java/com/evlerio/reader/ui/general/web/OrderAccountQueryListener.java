/*
 * Reacts to the account check made before an order is created for a store book. A successful check
 * shows a progress dialog with the creating-order text and opens OrderCreatingDialog with it; this
 * listener's book detail goes along for the next steps. An account error is sent back to the page
 * as code 2 with its message.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.resources3.ResourceIds;

class OrderAccountQueryListener
implements AccountQueryListener {
    final BookDetailQuery parent;
    final DkStoreBookDetail detail;

    OrderAccountQueryListener(BookDetailQuery bookDetailQuery, DkStoreBookDetail dkStoreBookDetail) {
        this.parent = bookDetailQuery;
        this.detail = dkStoreBookDetail;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        // The progress dialog is not dismissed here. It is handed, together with this listener, to
        // OrderCreatingDialog.
        ProgressDialogs progressDialogs = ProgressDialogs.show(this.parent.action.parent.bridge.controller.getContext(), "", this.parent.action.parent.bridge.controller.getContext().getString(ResourceIds.bookcity_store__shared__creating_order), true);
        OrderCreatingDialog orderCreatingDialog = new OrderCreatingDialog(this, progressDialogs);
        orderCreatingDialog.open();
    }

    @Override
    public void onQueryAccountError(Account2 account2, String string) {
        // The account argument is ignored, and only the error text reaches the page.
        this.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.action.msgId, 2, "result", (Object)2, "message", string);
    }
}
