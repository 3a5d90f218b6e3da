/*
 * Turns a NorlaTix PaymentCallback into PayCallback calls for NorlaTixMethod, and always passes
 * the same owner and order.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.reader.DkApp;
import com.evlerio.resources.StringIds;

class NorlaTixCallback implements PaymentCallback {
    final NorlaTixMethod owner;
    final PayCallback callback;
    final PaymentOrder payment;

    NorlaTixCallback(NorlaTixMethod owner, PayCallback callback, PaymentOrder p) {
        this.owner = owner;
        this.callback = callback;
        this.payment = p;
    }

    @Override
    public void onSuccess(String data) {
        callback.onPaySuccess(owner, payment, data);
    }

    @Override
    public void onFailure(int code, String msg) {
        // The failure code is dropped and only the message is passed on.
        callback.onPayFailure(owner, payment, msg);
    }

    @Override
    public void onError() {
        // An error comes with no details, so the generic fail_to_pay string is used instead.
        callback.onPayFailure(owner, payment, DkApp.get().getString(StringIds.bookcity_store__shared__fail_to_pay));
    }
}
