/*
 * Payment callback for a redeem-fund order that turns the outcome of paying a CreateOrderSession's
 * order into a call on the request's RedeemFundCallback. A verified payment builds a
 * DkStoreRedeemFundInfo from the requested book plus the order session's result, wraps it as a
 * DkCloudRedeemFund and reports success. A verified shortfall reports a localized not-enough
 * message, while errors and aborts pass their own messages through. All data is reached through
 * orderSession.owner.request, so the session and its request must be filled in before the payment
 * reports back.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemFundInfo;
import com.evlerio.reader.domain.payment.PaymentOrder;
import com.evlerio.reader.domain.payment.PaymentResult;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.resources.StringIds;

class RedeemFundPayCallback implements DkStoreCallback {

    final CreateOrderSession orderSession;

    RedeemFundPayCallback(CreateOrderSession orderSession) {
        this.orderSession = orderSession;
    }

    @Override
    public void onPaymentResult(PaymentOrder order, PaymentResult result) {
        if (result == PaymentResult.VERIFIED_OK) {
            // Title, cover, author, editor and uuid come from the request's book detail, while the
            // words come from result.extra of the order session's reply.
            DkStoreRedeemFundInfo redeemFundInfo = new DkStoreRedeemFundInfo();
            redeemFundInfo.mBookUuid = this.orderSession.owner.request.bookDetail.getBook().getBookUuid();
            redeemFundInfo.mBookCover = this.orderSession.owner.request.bookDetail.getBook().getCoverUri();
            redeemFundInfo.mBookTitle = this.orderSession.owner.request.bookDetail.getBook().getTitle();
            redeemFundInfo.mAuthor = this.orderSession.owner.request.bookDetail.getBook().getAuthorLine();
            redeemFundInfo.mEditor = this.orderSession.owner.request.bookDetail.getBook().getEditorLine();
            redeemFundInfo.mWords = this.orderSession.result.extra;
            redeemFundInfo.mLinkUrl = ((DkStoreOrderInfo) this.orderSession.result.value).mBookUuid;
            DkCloudRedeemFund redeemFund = new DkCloudRedeemFund(redeemFundInfo);
            this.orderSession.owner.request.callback.onCreateRedeemFundOk(redeemFund);
        } else if (result == PaymentResult.VERIFIED_NOT_ENOUGH) {
            // The shortfall text is looked up through the manager's context, so it follows the
            // app's current locale.
            this.orderSession.owner.request.callback.onCreateRedeemFundError(
                    this.orderSession.owner.request.manager.context.getString(StringIds.store__shared__pay_not_enough));
        } else {
            assert false;
        }
    }

    @Override
    public void onPaymentError(PaymentOrder order, String message) {
        this.orderSession.owner.request.callback.onCreateRedeemFundError(message);
    }

    @Override
    public void onPaymentAborted(PaymentOrder order, String error, DkStoreCallback.AbortPayErrorCode whatToDo) {
        // The abort code in whatToDo is not consulted; only the error text reaches the callback.
        this.orderSession.owner.request.callback.onCreateRedeemFundError(error);
    }
}
