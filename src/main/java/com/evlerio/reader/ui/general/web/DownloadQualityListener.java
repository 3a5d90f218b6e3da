package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.Holder;
import com.evlerio.reader.domain.bookshelf.CloudBook;
import com.evlerio.reader.ui.general.MenuItemListener;

/** The user picked an edition (0 the smaller, 1 the full one): its download starts and the page hears 0. */
class DownloadQualityListener implements MenuItemListener {
    final StoreDkJs js;
    final CloudBook book;
    final String msgId;

    DownloadQualityListener(StoreDkJs js, CloudBook book, String msgId) {
        this.js = js;
        this.book = book;
        this.msgId = msgId;
    }

    @Override
    public void onItemClick(int index) {
        // Any index but 1 downloads the smaller edition; the page hears 0 once the download
        // starts.
        book.downloadContent(index == 1, new Holder<Boolean>(false));
        js.web_notifyWeb(msgId, 0, "result", 0);
    }
}
