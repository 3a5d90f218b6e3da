package com.evlerio.reader.domain.micloud;

import org.json.JSONObject;

/** A file in the user's cloud storage: its storage key, path there, size and upload time. */
public class CloudFileInfo {
    public final String key;
    public final String path;
    public final long size;
    public final long time;

    public CloudFileInfo(String key, String path, long size, long time) {
        // Null key or path become empty, so isSame and getName never meet null.
        this.key = key == null ? "" : key;
        this.path = path == null ? "" : path;
        this.size = size;
        this.time = time;
    }

    public static CloudFileInfo fromJson(JSONObject json) {
        return new CloudFileInfo(json.optString("key"), json.optString("path"), json.optLong("size"), json.optLong("time"));
    }

    /** Whether the other names the same cloud file (by its key). */
    public boolean isSame(CloudFileInfo other) {
        return other != null && key.equals(other.key);
    }

    /** The file's name, the last part of its path. */
    public String getName() {
        // With no '/' lastIndexOf gives -1 and the whole path is the name; "a/b.epub" gives
        // "b.epub".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
