package com.evlerio.reader.domain.downloadcenter;

import org.json.JSONObject;

/** A download-center entry that is kept as JSON with its task; download_type names the subclass. */
public abstract class DownloadItem {
    public String title = "";

    public DownloadItem() {
    }

    public DownloadItem(JSONObject json) {
        // A missing title reads as an empty string.
        title = json.optString("title");
    }

    public abstract DownloadType getDownloadType();

    /** The task type the download center groups tasks by. */
    public abstract String getType();

    /**
     * Subclasses add their fields here, calling super so download_type and title are kept.
     */
    protected void fillJson(JSONObject json) {
        try {
            // The constant's name is stored, so renaming a DownloadType constant changes stored
            // entries.
            json.put("download_type", getDownloadType().name());
            json.put("title", title);
        } catch (Exception e) {
            // On failure the JSON is left partly filled.
            e.printStackTrace();
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
