/*
 * Runs the order-creation request for one book after a payment method is chosen, then either
 * submits the order for payment or reports an error. onSessionTry performs the request and keeps
 * the answer in result, and onSessionSucceeded branches on its status code. Everything it needs is
 * reached through owner (PurchaseDialogCallback), whose manager is PurchaseAccountCallback, whose
 * manager in turn is StoreOrderManager.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class CreateOrderSession extends EvlerioSession {
    final PurchaseDialogCallback owner;
    /**
     * Holds the pay style that PurchaseDialogCallback passes in; the same value is later given to
     * submitOrder as the order uuid.
     */
    final String uuid;
    WebQueryResult result = null;

    CreateOrderSession(PurchaseDialogCallback manager, String uuid) {
        this.owner = manager;
        this.uuid = uuid;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new VerifyRequest(this, this.owner.account).createOrder(this.uuid, this.owner.price.mBookUuid);
    }

    @Override
    protected void onSessionSucceeded() {
        // Codes 1001, 1002 and 1003 trigger a relogin with the token captured when the purchase
        // started, and CreateOrderLoginCallback then restarts the whole flow.
        if (this.result.mStatusCode == 1001 || this.result.mStatusCode == 1002 || this.result.mStatusCode == 1003) {
            AccountManager.get().relogin(this.owner.loginToken, new CreateOrderLoginCallback(this));
        } else if (this.result.mStatusCode != 0) {
            // Any other nonzero code is shown through a localized message with the code formatted
            // in; for example, code 1500 gives that message with 1500 in it.
            this.owner.manager.callback.onError(String.format(this.owner.manager.manager.context.getString(StringIds.bookcity_store__shared__fail_to_create_order_as_error), Integer.valueOf(this.result.mStatusCode)));
        } else {
            // Status 0 means mValue holds the order info. It is paired with the displayed price
            // and passed on to the order submitter.
            BookOrderPayment bookOrderPayment = new BookOrderPayment((DkStoreOrderInfo) this.result.mValue, this.owner.price);
            this.owner.manager.manager.submitOrder(bookOrderPayment, this.uuid, new RedeemFundPayCallback(this));
        }
    }

    @Override
    protected void onSessionFailed() {
        // Transport failures report a network error instead of a status code.
        this.owner.manager.callback.onError(this.owner.manager.manager.context.getString(StringIds.bookcity_store__shared__fail_to_create_order_as_network_error));
    }
}
