/*
 * Wraps a book-detail listener so that, when a store fetch ends, the waiting dialog is dismissed
 * first and the listener is told after that. On success the item is stored in the bridge's
 * mBookCache before the listener runs, so the listener already finds the cached detail. On error
 * the cache is left as it was.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.ui.WaitingDialog;
import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

/** Hands a fetched book detail on to the listener and keeps it as the bridge's cache; closes the waiting dialog, if any. */
class BookDetailCallback implements com.evlerio.reader.domain.store.BookDetailCallback {
    final StoreDkJs js;
    final WaitingDialog waitingDialog;
    final BookDetailListener listener;

    BookDetailCallback(StoreDkJs js, WaitingDialog waitingDialog, BookDetailListener listener) {
        this.js = js;
        this.waitingDialog = waitingDialog;
        this.listener = listener;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem item) {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
        // The cast assumes that the fetch using this callback returns a book detail; any other
        // item type would throw here, before the listener is reached.
        js.mBookCache = (DkStoreBookDetail) item;
        listener.onFetchBookDetailOk(item);
    }

    @Override
    public void onFetchBookDetailError(String error) {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
        listener.onFetchBookDetailError(error);
    }
}
