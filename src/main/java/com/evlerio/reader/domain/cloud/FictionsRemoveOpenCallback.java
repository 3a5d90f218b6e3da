package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

/**
 * Despite the remove naming, this opens a session that clears the hidden flag on the fiction.
 */
class FictionsRemoveOpenCallback implements AsyncCallback {
    final /* synthetic */ FictionsRemoveAccountListener listener;

    FictionsRemoveOpenCallback(FictionsRemoveAccountListener fictionsRemoveAccountListener) {
        this.listener = fictionsRemoveAccountListener;
    }

    @Override
    public void onOk(Object obj) {
        openSession((Void) obj);
    }

    public void openSession(Void voidR) {
        new FictionUnhideSession(this, DkUserPurchasedFictionsManager.currentAccount()).open();
    }

    @Override
    public void onError(int i, String str) {
        this.listener.callback.onError(i, str);
    }
}
