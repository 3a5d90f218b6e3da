/*
 * After the manager is ready, opens an add session for whichever account is current then. A
 * readiness error is forwarded unchanged to the callback held by the add listener.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class FictionsAddOpenCallback implements AsyncCallback {
    final /* synthetic */ FictionsAddAccountListener listener;

    FictionsAddOpenCallback(FictionsAddAccountListener fictionsAddAccountListener) {
        this.listener = fictionsAddAccountListener;
    }

    @Override
    public void onOk(Object value) {
        openSession((Void) value);
    }

    public void openSession(Void voidR) {
        new FictionsAddSession(this, DkUserPurchasedFictionsManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
