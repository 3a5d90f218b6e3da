/*
 * Parses a book download request from the web page and passes it on. The message id, book uuid,
 * upper-cased state and optional trace id are pulled from the JSON, then handed with the params
 * object to LinearBookDownloadAction, which the bridge runs through safeExecute.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;

import org.json.JSONException;
import org.json.JSONObject;

class BookDownloadAction
implements CheckedTask {
    final WebBridge bridge;
    final String json;

    BookDownloadAction(WebBridge webBridge, String string) {
        this.bridge = webBridge;
        this.json = string;
    }

    @Override
    public void execute() throws JSONException {
        String string;
        String string2;
        String string3;
        JSONObject jSONObject = new JSONObject(this.json);
        string = jSONObject.getString("msgid");
        JSONObject jSONObject2 = jSONObject.getJSONObject("params");
        string2 = jSONObject2.getString("bookUuid");
        // Upper-casing accepts the state in any letter case, e.g. "paid" becomes "PAID".
        string3 = jSONObject2.getString("state").toUpperCase();
        // Unlike the getString calls above, optString does not throw when trace_id is absent.
        String string4 = jSONObject2.optString("trace_id");
        this.bridge.safeExecute(new LinearBookDownloadAction(this, jSONObject2, string, string3, string2, string4));
    }
}
