/*
 * Second step of a web download request, holding the fields that BookDownloadAction parsed. If the
 * params carry an embedded "detail" object, that detail goes straight to the controller to start
 * the download. Otherwise the controller fetches the book detail by uuid, and BookDetailQuery
 * carries on the flow with the result.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;
import com.evlerio.reader.domain.store.DkStoreBookDetail;

import org.json.JSONException;
import org.json.JSONObject;

class LinearBookDownloadAction
implements CheckedTask {
    final BookDownloadAction parent;
    /**
     * The whole params object is kept so the optional embedded detail can be read when this task
     * runs.
     */
    final JSONObject detailJson;
    final String msgId;
    final String state;
    final String bookUuid;
    final String traceId;

    LinearBookDownloadAction(BookDownloadAction bookDownloadAction, JSONObject jSONObject, String string, String string2, String string3, String string4) {
        this.parent = bookDownloadAction;
        this.detailJson = jSONObject;
        this.msgId = string;
        this.state = string2;
        this.bookUuid = string3;
        this.traceId = string4;
    }

    @Override
    public void execute() throws JSONException {
        DkStoreBookDetail dkStoreBookDetail = null;
        // A "detail" key that is present but is not a JSON object makes getJSONObject throw
        // JSONException, which propagates out of execute.
        if (this.detailJson.has("detail")) {
            dkStoreBookDetail = new DkStoreBookDetail(this.detailJson.getJSONObject("detail"));
        }
        if (dkStoreBookDetail != null) {
            this.parent.bridge.controller.downloadLinearBook(this.msgId, this.state, this.bookUuid, dkStoreBookDetail, this.traceId);
        } else {
            this.parent.bridge.controller.queryBookDetail(this.bookUuid, new BookDetailQuery(this), true);
        }
    }
}
