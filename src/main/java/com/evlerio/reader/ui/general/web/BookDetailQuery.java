package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

/** The detail a download request lacked has come: the download goes on with it; a failure reports 2. */
class BookDetailQuery implements BookDetailListener {
    final LinearBookDownloadAction action;

    BookDetailQuery(LinearBookDownloadAction action) {
        this.action = action;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem item) {
        action.parent.bridge.controller.downloadLinearBook(action.msgId, action.state, action.bookUuid, (DkStoreBookDetail) item, action.traceId);
    }

    @Override
    public void onFetchBookDetailError(String error) {
        action.parent.bridge.controller.web_notifyWeb(action.msgId, 2, "result", 2, "message", error);
    }
}
