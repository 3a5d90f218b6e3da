/*
 * Once the manager is ready, opens an unhide session for the current account, which reads the
 * fiction id and caller callback back through this object's listener. Readiness errors are
 * forwarded unchanged.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class FictionsRemoveOpenCallback implements AsyncCallback {
    final /* synthetic */ FictionsRemoveAccountListener listener;

    FictionsRemoveOpenCallback(FictionsRemoveAccountListener fictionsRemoveAccountListener) {
        this.listener = fictionsRemoveAccountListener;
    }

    @Override
    public void onOk(Object value) {
        openSession((Void) value);
    }

    public void openSession(Void voidR) {
        new FictionUnhideSession(this, DkUserPurchasedFictionsManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
