/*
 * Holds a service reply's numeric code, its description and an optional value built by a pluggable
 * parser, where code zero means success.
 */
package com.xiaomi.xmsf.common;

import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceResult {
    public int mCode;
    public String mDescription;
    public Object mValue;

    public static final WebServiceResult$NullParser mNullParser = new WebServiceResult$NullParser();
    public static final WebServiceResult$JSONObjectParser mJSONObjectParser = new WebServiceResult$JSONObjectParser();

    public boolean isOk() {
        return this.mCode == 0;
    }

    /**
     * The reply must have an integer "code", or getInt throws JSONException, and a missing
     * description becomes an empty string. The parser runs only when a parser is given and "data"
     * exists, and "data" must then be an object.
     */
    public static WebServiceResult parseResult(JSONObject rootObj, WebServiceResult$IValueParser parser) throws JSONException {
        WebServiceResult result = new WebServiceResult();
        result.mCode = rootObj.getInt("code");
        result.mDescription = rootObj.optString("description");
        if (parser == null || !rootObj.has("data")) {
            result.mValue = null;
        } else {
            result.mValue = parser.parseValue(result.mCode, rootObj.getJSONObject("data"));
        }
        return result;
    }
}
