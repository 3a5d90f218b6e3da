/*
 * Passes the data object through only when the code is zero, otherwise yields null.
 */
package com.xiaomi.xmsf.common;

import org.json.JSONObject;

public class WebServiceResult$JSONObjectParser implements WebServiceResult$IValueParser {
    @Override
    public JSONObject parseValue(int code, JSONObject value) {
        return code == 0 ? value : null;
    }
}
