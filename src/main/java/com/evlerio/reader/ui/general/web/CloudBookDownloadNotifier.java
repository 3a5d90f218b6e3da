/*
 * Reports the result of a cloud book download back to the web page that asked for it. Each
 * callback reaches the controller through the BookDetailQuery and its action chain, and answers
 * the original message id. It sends code 0 when the download starts, and code 2 on an error or a
 * cancel.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.ui.store.CloudBookDownloadListener;

class CloudBookDownloadNotifier
implements CloudBookDownloadListener {
    final BookDetailQuery parent;

    CloudBookDownloadNotifier(BookDetailQuery bookDetailQuery) {
        this.parent = bookDetailQuery;
    }

    @Override
    public void onDownloadCloudBookStarted() {
        // The trace id is copied only onto a book already on the shelf. A missing book still gets
        // the success reply.
        Book book = BookshelfHolder.get().findBook(this.parent.action.bookUuid);
        if (book != null) {
            book.setTraceId(this.parent.action.traceId);
        }
        this.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.action.msgId, 0, "result", (Object)0);
    }

    @Override
    public void onDownloadCloudBookError(String string) {
        // The error text goes out under "message" next to the code.
        this.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.action.msgId, 2, "result", (Object)2, "message", string);
    }

    @Override
    public void onDownloadCloudBookCanceled() {
        this.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.action.msgId, 2, "result", (Object)2);
    }
}
