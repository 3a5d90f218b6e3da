/*
 * Fetches a plain GET response and parses its body into a JsonContent that also carries the
 * response headers.
 */
package com.evlerio.reader.common.account;

import com.xiaomi.accountsdk.request.SimpleRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleAccountRequest {
    public static JsonContent getSimpleJson(String url, Map<String, String> params,
            Map<String, String> headers, boolean addToken) throws JSONException {
        return parseJsonContent(SimpleRequest.getAsString(url, params, headers, addToken));
    }

    protected static JsonContent parseJsonContent(SimpleRequest.StringContent content)
            throws JSONException {
        // A null response gives a null result instead of an exception.
        if (content == null) {
            return null;
        }
        String body = content.getBody();

        // Throws JSONException when the body is not a JSON object, for example when it is an array
        // or an HTML page.
        JSONObject json = new JSONObject(body);
        JsonContent jsonContent = new JsonContent(json);
        jsonContent.putHeaders(content.getHeaders());
        return jsonContent;
    }
}
