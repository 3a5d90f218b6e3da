/*
 * Parser whose result is the info string from the first JSON object when its int argument is
 * non-zero, and an empty string when that argument is 0.
 */
package com.evlerio.reader.domain.account.passport;

import com.evlerio.reader.common.webservices.ResponseParser;

import org.json.JSONObject;

final class InfoParser extends ResponseParser {
    @Override
    public Object parseResult(JSONObject jSONObject, int i, JSONObject jSONObject2) {
        return parseInfo(jSONObject, i, jSONObject2);
    }

    InfoParser(boolean z) {
        super(z);
    }

    public String parseInfo(JSONObject jSONObject, int i, JSONObject jSONObject2) {
        if (i != 0) {
            return jSONObject.optString("info");
        }
        return "";
    }
}
