package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

import org.json.JSONObject;

/** Answers querySerialDetail: 0 with the serial's chapters and their states, else 2. The detail is kept as the bridge's cache. */
class SerialDetailCallback implements com.evlerio.reader.domain.store.BookDetailCallback {
    final StoreDkJs js;
    final String bookUuid;
    final String msgId;

    SerialDetailCallback(StoreDkJs js, String bookUuid, String msgId) {
        this.js = js;
        this.bookUuid = bookUuid;
        this.msgId = msgId;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem item) {
        DkStoreFictionDetail detail = (DkStoreFictionDetail) item;
        js.mFictionCache = detail;
        JSONObject json = js.jsonSerialDetail(detail);
        if (json == null) {
            js.web_notifyWeb(msgId, 2, "result", 2);
        } else {
            js.web_notifyWeb(msgId, 0, "result", 0, "detail", json);
        }
    }

    @Override
    public void onFetchBookDetailError(String error) {
        js.web_notifyWeb(msgId, 2, "result", 2, "message", error);
    }
}
