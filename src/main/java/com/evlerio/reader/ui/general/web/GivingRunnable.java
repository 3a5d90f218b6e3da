package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.webservices.evlerio.ApiConfig;

/** Shows the page where the store book is given to someone as a gift. */
class GivingRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    GivingRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        // The gift page is on the configured server, with the book's uuid as the last path part.
        js.pushPage(ApiConfig.get().getServerUrl() + "/hs/store/giving/" + bookUuid, "");
    }
}
