/*
 * Result handler for a repeat-payment check. It cancels the store purchase with the
 * has-unverified-payment message and the REPEAT_PAY code.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.resources.StringIds;

// Aborts with REPEAT_PAY whatever the result is.
class RepeatPayCheckCallback implements ResultCallback<PaymentResult> {
    final PaymentManager manager;
    final DkStoreCallback callback;
    final PaymentOrder payment;

    RepeatPayCheckCallback(PaymentManager manager, DkStoreCallback callback, PaymentOrder payment) {
        this.manager = manager;
        this.callback = callback;
        this.payment = payment;
    }

    @Override
    public void onResult(PaymentResult result) {
        // The message is read through the manager's context.
        callback.onPaymentAborted(payment, manager.context.getString(StringIds.bookcity_store__shared__fail_to_has_unverify_payment), DkStoreCallback.AbortPayErrorCode.REPEAT_PAY);
    }
}
