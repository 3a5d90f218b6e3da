package com.evlerio.reader.common.webservices;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "data" part of a passport-style answer ({code, description, data}) into a value.
 */
public abstract class ResponseParser {
    /** Whether an answer without a "data" object counts as broken. */
    protected final boolean mNeedsData;

    public ResponseParser(boolean needsData) {
        mNeedsData = needsData;
    }

    public boolean needsData() {
        return mNeedsData;
    }

    /**
     * data is null when the answer has none and needsData is false, or when code is not 0.
     */
    public abstract Object parseResult(JSONObject json, int code, JSONObject data) throws JSONException;
}
