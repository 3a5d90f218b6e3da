package com.evlerio.reader.domain.document;

import org.json.JSONObject;

/**
 * A point in a document (as against a range). Subclasses give the ordering.
 */
public abstract class Anchor extends DocumentPosition {
    @Override
    public boolean isEmpty() {
        // An anchor has no extent, so it is empty exactly when it is not valid.
        return !isValid();
    }

    @Override
    public boolean isAt(long offset) {
        return false;
    }

    /** The anchor as JSON, as stored in a reading position. */
    public abstract JSONObject toJson();
}
