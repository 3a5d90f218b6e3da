/*
 * Immutable record of one note's position (time, seq, version, uuid, type). It can be compared
 * with another by time and type, and serialized as a JSON array.
 */
package com.evlerio.reader.domain.cloud;

import org.json.JSONArray;

public class NoteRange {
    private long time;
    private long seq;
    private long version;
    private String uuid;
    private long type;

    public NoteRange(long mTime, long mSeq, long mVersion, String uuid, long type) {
        this.time = mTime;
        this.seq = mSeq;
        this.version = mVersion;
        this.uuid = uuid;
        this.type = type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public long getTime() {
        return this.time;
    }

    public long getSeq() {
        return this.seq;
    }

    public long getVersion() {
        return this.version;
    }

    public long getType() {
        return this.type;
    }

    // Ordered by time first, then by type.
    public boolean isAfter(NoteRange tagTypeAndRange) {
        // Example: time 5 type 2 against time 5 type 1 falls through to the type test and counts
        // as after. Seq and version never take part in the comparison.
        if (this.time > tagTypeAndRange.getTime()) {
            return true;
        }
        if (this.time < tagTypeAndRange.getTime()) {
            return false;
        }
        return this.type > tagTypeAndRange.getType();
    }

    /**
     * Mirrors isAfter with strict comparisons, so two ranges with equal time and equal type are
     * neither before nor after each other.
     */
    public boolean isBefore(NoteRange tagTypeAndRange) {
        if (this.time < tagTypeAndRange.getTime()) {
            return true;
        }
        if (this.time > tagTypeAndRange.getTime()) {
            return false;
        }
        return this.type < tagTypeAndRange.getType();
    }

    public JSONArray toJsonArray() {
        // The element order is fixed as uuid, type, time, seq, version. A reader must index the
        // array in this order, which differs from the constructor's argument order.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(this.uuid);
        jsonArray.put(this.type);
        jsonArray.put(this.time);
        jsonArray.put(this.seq);
        jsonArray.put(this.version);
        return jsonArray;
    }
}
