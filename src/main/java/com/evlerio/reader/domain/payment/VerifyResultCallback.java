/*
 * Passes a verification result to the owner's store callback. UNVERIFIED cancels the purchase with
 * the fail-to-verify message and the NORMAL code. VERIFIED_OK and VERIFIED_NOT_ENOUGH go through
 * unchanged to onPaymentResult.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.resources.StringIds;

class VerifyResultCallback implements ResultCallback<PaymentResult> {
    final VerifyingPayCallback owner;
    final PaymentOrder payment;

    VerifyResultCallback(VerifyingPayCallback owner, PaymentOrder payment) {
        this.owner = owner;
        this.payment = payment;
    }

    @Override
    public void onResult(PaymentResult result) {
        if (result == PaymentResult.UNVERIFIED)
        {
            owner.callback.onPaymentAborted(payment, owner.manager.context.getString(StringIds.bookcity_store__shared__fail_to_verify_payment),
                    DkStoreCallback.AbortPayErrorCode.NORMAL);
        } else {
            owner.callback.onPaymentResult(payment, result);
        }
    }
}
