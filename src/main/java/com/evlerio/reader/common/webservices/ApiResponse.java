/*
 * Reads an answer into code, message and a value chosen by a parser. A null answer keeps the
 * defaults (code -1), and a parser that needs data turns a code-0 answer lacking a "data" object
 * into code -1.
 */
package com.evlerio.reader.common.webservices;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A passport-style answer: a code (0 is success), its description and the value a parser takes
 * from the answer's data.
 */
public class ApiResponse {
    /**
     * Keeps the "data" object itself as the value, which may be null because it does not require
     * data.
     */
    public static final ResponseParser DEFAULT_PARSER = new ResponseParser(false) {
        @Override
        public Object parseResult(JSONObject json, int code, JSONObject data) {
            return data;
        }
    };

    /** Gives the server's "info" text of a failed answer. */
    public static final ResponseParser DEFAULT_INFO_PARSER = new ResponseParser(false) {
        @Override
        public Object parseResult(JSONObject json, int code, JSONObject data) {
            return code == 0 ? "" : json.optString("info");
        }
    };

    /**
     * -1 until parsed, so an unfilled response is not a success.
     */
    public int code = -1;
    public String message = "";
    public Object value = null;

    public boolean isSuccess() {
        return code == 0;
    }

    public static ApiResponse parse(JSONObject json, ResponseParser parser) throws JSONException {
        ApiResponse response = new ApiResponse();
        if (json == null) {
            return response;
        }
        JSONObject data = json.optJSONObject("data");
        response.code = json.optInt("code", -1);
        // "description" wins; "desc" is the fallback, then the empty string.
        response.message = json.optString("description", json.optString("desc", ""));
        // Only a code-0 answer is checked; a failed answer without data still reaches the parser,
        // with data null.
        if (parser.needsData() && data == null && response.code == 0) {
            response.code = -1;
            return response;
        }
        response.value = parser.parseResult(json, response.code, data);
        return response;
    }
}
