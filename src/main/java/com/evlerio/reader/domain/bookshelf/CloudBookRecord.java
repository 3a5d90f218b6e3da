package com.evlerio.reader.domain.bookshelf;

import org.json.JSONObject;

/**
 * One entry of the cloud shelf: a (type, key) pair with its value, as kept locally and on the
 * server. operation is the change still to upload: 0 none, 1 add, 2 modify, 3 delete; state 1
 * marks a deleted entry.
 */
public class CloudBookRecord {
    public final int type;
    public final String key;
    public String value;
    public int state = 0;
    public int operation = 0;
    public boolean dirty = false;
    public long serverTime = 0;
    public long localTime = 0;
    public long timestamp = 0;
    public String version = "";

    public CloudBookRecord(int type, String key, String value) {
        this.type = type;
        this.key = key;
        // A null value is stored as an empty string, so toJson writes "" rather than null.
        this.value = value == null ? "" : value;
    }

    /** A deleted entry the server may still hold until the delete is uploaded. */
    public boolean isServerBacked() {
        return state == 1;
    }

    /** A copy of this record as the local store keeps it. */
    public CloudBookRecord toSyncItem() {
        // Every field is copied, so changing the copy leaves this record as it was.
        CloudBookRecord copy = new CloudBookRecord(type, key, value);
        copy.state = state;
        copy.operation = operation;
        copy.dirty = dirty;
        copy.serverTime = serverTime;
        copy.localTime = localTime;
        copy.timestamp = timestamp;
        copy.version = version;
        return copy;
    }

    /**
     * The key names must match fromJson's; renaming one on either side loses that field on reload.
     */
    JSONObject toJson() throws Exception {
        return new JSONObject().put("type", type).put("key", key).put("value", value).put("state", state)
                .put("operation", operation).put("dirty", dirty).put("server_time", serverTime)
                .put("local_time", localTime).put("timestamp", timestamp).put("version", version);
    }

    static CloudBookRecord fromJson(JSONObject json) throws Exception {
        // type and key are required and throw when absent. The other fields default to 0, false or
        // an empty string.
        CloudBookRecord record = new CloudBookRecord(json.getInt("type"), json.getString("key"), json.optString("value"));
        record.state = json.optInt("state");
        record.operation = json.optInt("operation");
        record.dirty = json.optBoolean("dirty");
        record.serverTime = json.optLong("server_time");
        record.localTime = json.optLong("local_time");
        record.timestamp = json.optLong("timestamp");
        record.version = json.optString("version");
        return record;
    }
}
