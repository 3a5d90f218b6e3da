/*
 * Finishes the ordering step of a page's linear-book download. Either outcome first dismisses the
 * waiting dialog, which therefore must not be null. On success the book is looked up on the shelf
 * by the detail's uuid, not by the ids the callback receives, and is handed to downloadChapter
 * with the same msgId. Errors report 2 with the error text.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.ui.WaitingDialog;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.CloudBook;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.store.DkStoreBookDetail;

/** The new shelf book's order is ready: the waiting dialog closes and its download goes on; a failure reports 2. */
class LinearBookOrderCallback implements BookManifestCallback {
    final StoreDkJs js;
    final WaitingDialog waitingDialog;
    final String msgId;
    final DkStoreBookDetail detail;

    LinearBookOrderCallback(StoreDkJs js, WaitingDialog waitingDialog, String msgId, DkStoreBookDetail detail) {
        this.js = js;
        this.waitingDialog = waitingDialog;
        this.msgId = msgId;
        this.detail = detail;
    }

    @Override
    public void onFetchManifestOk(String bookId, String bookKey, DkCloudBookManifest manifest) {
        waitingDialog.dismiss();
        // The shelf entry is cast to CloudBook, so a shelf book of another kind would throw here.
        CloudBook book = (CloudBook) BookshelfManager.get().findBook(detail.getBook().getBookUuid());
        if (book == null) {
            js.web_notifyWeb(msgId, 2, "result", 2);
            // Returning here means downloadChapter never runs, and this 2 without a message is the
            // page's only answer.
            return;
        }
        js.downloadChapter(book, msgId, detail);
    }

    @Override
    public void onFetchManifestError(String bookName, String bookId, String error) {
        waitingDialog.dismiss();
        js.web_notifyWeb(msgId, 2, "result", 2, "message", error);
    }
}
