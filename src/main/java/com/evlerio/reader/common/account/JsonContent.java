/*
 * Wraps a parsed JSON response body together with the response headers held by the request
 * library's header content type.
 */
package com.evlerio.reader.common.account;

import com.xiaomi.accountsdk.request.SimpleRequest;

import org.json.JSONObject;

public class JsonContent extends SimpleRequest.HeaderContent {
    private JSONObject json;

    public JsonContent(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns the held object itself, so the caller's changes show through this wrapper.
     */
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return "JSONContent{" +
                "body='" + json.toString() + '\'' +
                '}';
    }
}
