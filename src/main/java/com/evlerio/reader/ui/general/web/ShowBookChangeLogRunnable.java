package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.webservices.evlerio.ApiConfig;

/** Shows the store book's change log page. */
class ShowBookChangeLogRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    ShowBookChangeLogRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        js.pushPage(ApiConfig.get().getServerUrl() + "/hs/store/book/" + bookUuid + "/changelog", "");
    }
}
