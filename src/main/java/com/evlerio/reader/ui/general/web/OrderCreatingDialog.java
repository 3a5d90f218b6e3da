package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.payment.PaymentOrder;
import com.evlerio.reader.domain.payment.PaymentResult;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.bookshelf.ManifestSizeDialog;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

import java.util.UUID;

/**
 * Creates the store's order for the book the page asked for, while the progress dialog shows, and has it paid
 * through the store's order API; once paid, the ordered download starts as the network allows. An order that
 * fails or stays unpaid reports 2 with the reason, which a toast shows.
 */
class OrderCreatingDialog extends EvlerioSession implements DkStoreCallback {
    final OrderAccountQueryListener parent;
    final ProgressDialogs progress;
    /** The order as the server created it (its detail is a DkStoreOrderInfo). */
    final Purchase purchase = new Purchase();
    /**
     * Set in the session's try and read only once the session succeeds.
     */
    private WebQueryResult<DkStoreOrderInfo> result;

    static class Purchase {
        Object detail;
    }

    OrderCreatingDialog(OrderAccountQueryListener parent, ProgressDialogs progress) {
        this.parent = parent;
        this.progress = progress;
    }

    private StoreDkJs js() {
        // The bridge is reached through the chain of listeners that led to this order.
        return parent.parent.action.parent.bridge.controller;
    }

    @Override
    protected void onSessionTry() throws Exception {
        // Each try sends a fresh random id along with the book's uuid.
        result = new VerifyRequest(this, AccountManager.get().getAccount(PersonalAccount.class))
                .createOrder(UUID.randomUUID().toString(), parent.detail.getBook().getBookUuid());
    }

    @Override
    protected void onSessionSucceeded() {
        // The progress dialog closes on either outcome before anything else shows.
        progress.dismiss();
        // A nonzero status is a failure from the server; its code goes into the message.
        if (result.mStatusCode != 0) {
            fail(String.format(js().getContext().getString(ResourceIds.bookcity_store__shared__fail_to_create_order_as_error), result.mStatusCode));
            return;
        }
        DkStoreOrderInfo order = result.mValue;
        purchase.detail = order;
        // the user agreed to the price the page showed
        DkStoreBookDetail detail = parent.detail;
        // This object hears the payment's outcome through the callbacks below.
        StoreService.get().payForOrder(StoreOrder.agreedAt(order, detail.getBook().getTitle(), detail.getBook().getNewPrice()), order.mBookUuid, this);
    }

    @Override
    protected void onSessionFailed() {
        progress.dismiss();
        fail(js().getContext().getString(ResourceIds.bookcity_store__shared__fail_to_create_order_as_network_error));
    }

    @Override
    public void onPaymentResult(PaymentOrder order, PaymentResult paymentResult) {
        // Once paid, the size prompt uses the book's epub size so the user can pick how to
        // download it.
        ManifestSizeDialog.prompt(js().getContext(), parent.detail.getEpubSize(), new PurchaseChoiceListener(this));
    }

    @Override
    public void onPaymentError(PaymentOrder order, String message) {
        fail(message);
    }

    @Override
    public void onPaymentAborted(PaymentOrder order, String error, AbortPayErrorCode whatToDo) {
        fail(error);
    }

    private void fail(String message) {
        // An empty message shows no toast, but the page still hears 2.
        if (!TextUtils.isEmpty(message)) {
            ToastMaker.makeText(js().getContext(), message, 1).show();
        }
        js().web_notifyWeb(parent.parent.action.msgId, 2, "result", 2, "message", message);
    }
}
