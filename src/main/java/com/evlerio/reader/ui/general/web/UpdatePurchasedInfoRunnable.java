package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;

/** A book was bought on the page: the purchased books are fetched anew, then the book's listeners hear it. */
class UpdatePurchasedInfoRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    UpdatePurchasedInfoRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        js.mBookCache = null;
        DkUserPurchasedBooksManager.get().refresh(new AsyncCallback<Object>() {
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
