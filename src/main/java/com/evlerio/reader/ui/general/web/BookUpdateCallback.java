/*
 * Receives the result of a manifest request for a cloud book and reports it to the page under
 * msgId. On success a NormalBook replaces its content from the manifest, while any other cloud
 * book is left as it is, yet the page still gets result 0. On failure nothing changes locally and
 * the page gets code 2 with the error text.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.domain.bookshelf.CloudBook;
import com.evlerio.reader.domain.bookshelf.NormalBook;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.ManifestCallback;

/** With the newest manifest of a bought book, its update downloads and the page hears 0; a failure reports 2. */
class BookUpdateCallback implements ManifestCallback {
    final StoreDkJs js;
    final CloudBook book;
    final String msgId;

    BookUpdateCallback(StoreDkJs js, CloudBook book, String msgId) {
        this.js = js;
        this.book = book;
        this.msgId = msgId;
    }

    @Override
    public void onManifestReceived(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
        if (book instanceof NormalBook) {
            ((NormalBook) book).updateContent(manifest, new OptionalValue(false));
        }
        js.web_notifyWeb(msgId, 0, "result", 0);
    }

    @Override
    public void onManifestFailed(String bookUuid, String orderUuid, String error) {
        js.web_notifyWeb(msgId, 2, "result", 2, "message", error);
    }
}
