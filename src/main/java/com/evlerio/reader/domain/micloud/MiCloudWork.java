/*
 * Holds one stored transfer: its type, source, options, extra JSON, end flags and byte counts. It
 * converts itself to and from the one-line JSON record that MiCloudWorkStore keeps under the
 * work's name.
 */
package com.evlerio.reader.domain.micloud;

import com.evlerio.reader.common.async.work.Work;

import org.json.JSONObject;

import java.io.File;

/**
 * One file transfer from the user's cloud: fetch source into the options' target path. It is
 * kept across runs with how far it got; a paused work resumes where it stopped.
 */
public class MiCloudWork extends Work {
    public final String type;
    public final String source;
    public final MiCloudOptions options;
    public final JSONObject extra;
    volatile boolean paused = false;
    volatile boolean failed = false;
    volatile boolean succeeded = false;
    volatile long doneSize = 0;
    /**
     * -1 means the size is not known yet, and fromJson restores -1 when a record has no
     * total_size.
     */
    volatile long totalSize = -1;

    public MiCloudWork(String type, String source, MiCloudOptions options, JSONObject extra) {
        // The name joins type, source and target path, and it is also the store's key, so two
        // works with the same three strings share one record.
        super(type + ":" + source + ":" + options.getTargetPath());
        this.type = type;
        this.source = source;
        this.options = options;
        this.extra = extra == null ? new JSONObject() : extra;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public long getDoneSize() {
        return doneSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public File getTargetFile() {
        return new File(options.getTargetPath());
    }

    String toJson() {
        try {
            return new JSONObject().put("type", type).put("source", source).put("options", options.toJson())
                    .put("extra", extra).put("paused", paused).put("failed", failed).put("succeeded", succeeded)
                    .put("done_size", doneSize).put("total_size", totalSize).toString();
        } catch (Exception e) {
            // An empty object has no type, so fromJson returns null on it and the store's
            // loadWorks skips the record.
            return "{}";
        }
    }

    static MiCloudWork fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            MiCloudWork work = new MiCloudWork(json.getString("type"), json.getString("source"),
                    MiCloudOptions.fromJson(json.getJSONObject("options")), json.optJSONObject("extra"));
            work.paused = json.optBoolean("paused");
            work.failed = json.optBoolean("failed");
            work.succeeded = json.optBoolean("succeeded");
            work.doneSize = json.optLong("done_size");
            // Fields read with opt fall back to false, 0 or -1, so a record that lacks them still
            // loads, while a missing type, source or options makes the whole record unreadable.
            work.totalSize = json.optLong("total_size", -1);
            return work;
        } catch (Exception e) {
            return null;
        }
    }
}
