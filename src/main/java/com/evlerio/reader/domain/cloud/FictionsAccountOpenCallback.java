/*
 * Second step of a fictions query: once the manager reports ready, it opens a load session for the
 * account that is current at that moment. Errors from the readiness step go straight to the
 * original caller's callback.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class FictionsAccountOpenCallback implements AsyncCallback {
    final /* synthetic */ FictionsQueryAccountListener listener;

    FictionsAccountOpenCallback(FictionsQueryAccountListener fictionsQueryAccountListener) {
        this.listener = fictionsQueryAccountListener;
    }

    @Override
    public void onOk(Object value) {
        openSession((Void) value);
    }

    public void openSession(Void voidR) {
        new FictionsLoadSession(this, DkUserPurchasedFictionsManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
