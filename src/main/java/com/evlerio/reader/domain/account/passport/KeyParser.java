/*
 * Parser whose result is the key string from the second JSON object when its int argument is 0;
 * otherwise the result is empty. optString gives an empty string for a missing key.
 */
package com.evlerio.reader.domain.account.passport;

import com.evlerio.reader.common.webservices.ResponseParser;

import org.json.JSONObject;

final class KeyParser extends ResponseParser {
    @Override
    public Object parseResult(JSONObject jSONObject, int i, JSONObject jSONObject2) {
        return parseKey(jSONObject, i, jSONObject2);
    }

    KeyParser(boolean z) {
        super(z);
    }

    public String parseKey(JSONObject jSONObject, int i, JSONObject jSONObject2) {
        if (i == 0) {
            return jSONObject2.optString("key");
        }
        return "";
    }
}
