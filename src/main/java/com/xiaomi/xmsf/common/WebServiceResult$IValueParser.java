/*
 * Turns a reply's result code and data object into a typed value.
 */
package com.xiaomi.xmsf.common;

import org.json.JSONObject;

public interface WebServiceResult$IValueParser {
    Object parseValue(int code, JSONObject value);
}
