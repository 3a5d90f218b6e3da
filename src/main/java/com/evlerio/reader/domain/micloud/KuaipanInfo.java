package com.evlerio.reader.domain.micloud;

import org.json.JSONObject;

/** A file in the cloud storage as a kuaipan:// download link describes it. */
public class KuaipanInfo {
    public final String key;
    public final String name;
    public final long size;
    public final long time;

    public KuaipanInfo(JSONObject json) {
        // The key falls back to "id" when the link has no "key"; with neither it is empty.
        key = json.optString("key", json.optString("id"));
        name = json.optString("name");
        size = json.optLong("size");
        time = json.optLong("time");
    }
}
