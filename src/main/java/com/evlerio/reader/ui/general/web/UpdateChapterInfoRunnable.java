package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;

/** A serial's chapters were bought on the page: the purchase record is fetched anew, then the book's listeners hear it. */
class UpdateChapterInfoRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    UpdateChapterInfoRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        js.mFictionCache = null;
        DkUserPurchasedFictionsManager.get().fetchPurchasedFiction(bookUuid, new AsyncCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                JsStoreDetailFeature.notifyChanged(js, bookUuid);
            }

            @Override
            public void onError(int code, String message) {
                JsStoreDetailFeature.notifyChanged(js, bookUuid);
            }
        });
    }
}
