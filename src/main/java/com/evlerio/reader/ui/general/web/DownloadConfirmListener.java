/*
 * Answers the download prompt for one cloud book under the page's msgId. Confirming starts the
 * content download with true as its first argument, then sends the page 0. Cancelling downloads
 * nothing and sends only code 4, with no result field.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.app.ControllerEvent;
import com.evlerio.core.app.ControllerListener;
import com.evlerio.core.sys.Holder;
import com.evlerio.reader.domain.bookshelf.CloudBook;

/** OK on the download prompt starts the full download and reports 0; cancel reports 4. */
class DownloadConfirmListener implements ControllerListener {
    final StoreDkJs js;
    final CloudBook book;
    final String msgId;

    DownloadConfirmListener(StoreDkJs js, CloudBook book, String msgId) {
        this.js = js;
        this.book = book;
        this.msgId = msgId;
    }

    @Override
    public void onConfirm(ControllerEvent event) {
        book.downloadContent(true, new Holder<Boolean>(false));
        // Sent as soon as downloadContent returns.
        js.web_notifyWeb(msgId, 0, "result", 0);
    }

    @Override
    public void onCancel(ControllerEvent event) {
        js.web_notifyWeb(msgId, 4);
    }
}
