/*
 * Discards the data object whatever the code, so the result carries no value.
 */
package com.xiaomi.xmsf.common;

import org.json.JSONObject;

public class WebServiceResult$NullParser implements WebServiceResult$IValueParser {
    @Override
    public Void parseValue(int code, JSONObject value) {
        return null;
    }
}
