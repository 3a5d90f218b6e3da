/*
 * Holds the sync position as two maps keyed by entry type and round-trips it through JSON under
 * keys time_<type> and version_<type>, only for the types in SupportedTypes.TYPES.
 */
package com.evlerio.reader.domain.bookshelf;

import org.json.JSONObject;

import java.util.HashMap;

/** How far one account's shelf is synced: per entry type, the server's version and newest change time. */
class BookshelfSnapshot {
    String userId = "";
    private final HashMap<Integer, Long> times = new HashMap<>();
    private final HashMap<Integer, Long> versions = new HashMap<>();

    /**
     * A type never set reads as 0; getVersion works the same way.
     */
    long getTime(int type) {
        Long time = times.get(type);
        return time == null ? 0 : time;
    }

    void setTime(int type, long time) {
        times.put(type, time);
    }

    long getVersion(int type) {
        Long version = versions.get(type);
        return version == null ? 0 : version;
    }

    void setVersion(int type, long version) {
        versions.put(type, version);
    }

    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", userId);
            // Types outside SupportedTypes.TYPES are not written, so their values are lost across
            // a save and load.
            for (int type : SupportedTypes.TYPES) {
                json.put("time_" + type, getTime(type));
                json.put("version_" + type, getVersion(type));
            }
        } catch (Exception e) {
            // plain values only
        }
        return json.toString();
    }

    static BookshelfSnapshot fromJson(String text) {
        BookshelfSnapshot snapshot = new BookshelfSnapshot();
        try {
            JSONObject json = new JSONObject(text);
            // A missing user_id reads back as an empty string.
            snapshot.userId = json.optString("user_id");
            for (int type : SupportedTypes.TYPES) {
                // A key missing from the JSON reads back as 0, the same as a type never set.
                snapshot.setTime(type, json.optLong("time_" + type));
                snapshot.setVersion(type, json.optLong("version_" + type));
            }
        } catch (Exception e) {
            // an unreadable snapshot starts from nothing
        }
        return snapshot;
    }
}
