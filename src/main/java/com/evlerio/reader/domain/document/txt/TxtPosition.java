/*
 * Wraps a single long character offset and answers ordering, equality and JSON questions from it
 * alone; fromJson reads back what toJson writes.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.DocPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A character offset in a TXT book. A negative offset is an unset position.
 */
public class TxtPosition extends DocPosition {
    private final long offset;

    public TxtPosition() {
        this(-1L);
    }

    public TxtPosition(long offset) {
        this.offset = offset;
    }

    public long getOffset() {
        return this.offset;
    }

    @Override
    public boolean isValid() {
        return this.offset >= 0;
    }

    @Override
    public boolean isBeginning() {
        return this.offset == 0;
    }

    @Override
    public boolean isEnd() {
        // No offset marks the end of the text, so this is false for every position.
        return false;
    }

    @Override
    public boolean isAt(long offset) {
        return this.offset == offset;
    }

    @Override
    public boolean isBefore(DocumentPosition position) {
        // False when the other is not a TxtPosition or either offset is negative; for example 5 is
        // before 9, but -1 is before nothing and nothing is before -1.
        return position instanceof TxtPosition && isValid() && position.isValid()
                && this.offset < ((TxtPosition) position).offset;
    }

    @Override
    public boolean isAfter(DocumentPosition position) {
        return position instanceof TxtPosition && isValid() && position.isValid()
                && this.offset > ((TxtPosition) position).offset;
    }

    @Override
    public boolean equals(Object o) {
        // Only the offset counts, so every position built with -1 equals every other; hashCode
        // hashes the same offset so equal positions share a hash.
        return o instanceof TxtPosition && ((TxtPosition) o).offset == this.offset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("offset", this.offset);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static TxtPosition fromJson(JSONObject json) {
        // A record without offset reads back as an unset position at -1.
        return new TxtPosition(json.optLong("offset", -1L));
    }

    @Override
    public String toString() {
        return "TxtPosition(" + this.offset + ")";
    }
}
