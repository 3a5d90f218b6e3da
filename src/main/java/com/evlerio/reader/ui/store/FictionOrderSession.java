/*
 * Works in two stages. First, the session creates an order on the store server for the serial's
 * chapters. If that succeeds, it builds a StoreOrder at the agreed price and asks the owner to pay
 * it, passing itself as the payment callback. Every outcome ends in exactly one call on the
 * purchase callback: onOrder after a payment result, onError otherwise.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.payment.PaymentOrder;
import com.evlerio.reader.domain.payment.PaymentResult;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.PaymentCallback;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.resources3.ResourceIds;

import java.util.UUID;

/**
 * Orders chapters of one of the store's own serials on the store server and has the order paid through the order
 * manager; the payment's outcome, or why the order failed, goes to the purchase callback.
 */
class FictionOrderSession extends EvlerioSession implements DkStoreCallback {
    final StoreOrderManager owner;
    final DkStoreFictionDetail fiction;
    final String[] chapters;
    /** The price the user agreed to, in yuan. */
    final float expectedPrice;
    final PaymentCallback callback;
    /**
     * Set only once the server has created the order; it is read when the payment result arrives.
     */
    private StoreOrder order;
    private WebQueryResult<DkStoreOrderInfo> result;

    FictionOrderSession(StoreOrderManager owner, DkStoreFictionDetail fiction, String[] chapters, float expectedPrice, PaymentCallback callback) {
        this.owner = owner;
        this.fiction = fiction;
        this.chapters = chapters;
        this.expectedPrice = expectedPrice;
        this.callback = callback;
    }

    @Override
    protected void onSessionTry() throws Exception {
        // Each try sends a fresh random UUID along with the book's id and the chosen chapters.
        result = new VerifyRequest(this, AccountManager.get().getAccount(PersonalAccount.class))
                .createOrder(UUID.randomUUID().toString(), fiction.getFiction().getBookUuid(), chapters);
    }

    @Override
    protected void onSessionSucceeded() {
        // A non-zero status from the server means no order was made; the code is put into the
        // error text.
        if (result.mStatusCode != 0) {
            callback.onError(String.format(owner.context.getString(ResourceIds.bookcity_store__shared__fail_to_create_order_as_error), result.mStatusCode));
            return;
        }
        // the user agreed to the price shown
        order = StoreOrder.agreedAt(result.mValue, fiction.getFiction().getTitle(), Math.round(expectedPrice * 100));
        // Because this object is passed as the callback, the payment's outcome arrives in the
        // three methods below.
        owner.payForOrder(order, fiction.getFiction().getBookUuid(), this);
    }

    @Override
    protected void onSessionFailed() {
        // The request itself failed, so the user is shown the network error text.
        callback.onError(owner.context.getString(ResourceIds.bookcity_store__shared__fail_to_create_order_as_network_error));
    }

    @Override
    public void onPaymentResult(PaymentOrder paid, PaymentResult paymentResult) {
        // onOrder gets the order built at creation, not the paid argument.
        callback.onOrder(order);
    }

    @Override
    public void onPaymentError(PaymentOrder paid, String message) {
        callback.onError(message);
    }

    @Override
    public void onPaymentAborted(PaymentOrder paid, String error, AbortPayErrorCode whatToDo) {
        // An aborted payment reaches the purchase callback as an error carrying the abort message.
        callback.onError(error);
    }
}
