/*
 * Stores events as JSON lines in one file, each line an object with a single key such as "system"
 * or "event", and merges them back into one object for upload. ended and remove let the folder
 * pick finished files and delete sent ones.
 */
package com.xiaomi.payment.analytics;

import com.xiaomi.payment.data.StorageFile;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OperationStorageFile extends StorageFile {
    public OperationStorageFile(OperationStorageDir operationStorageDir, String name) {
        super(operationStorageDir.getPath(), name);
    }

    public boolean hasEvent() {
        return super.length() > 0;
    }

    /**
     * Uses the base write rather than append; trackSystem calls it only when the file is empty.
     */
    public void writeEvent(String key, JSONObject event) {
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put(key, event);
            super.write(wrapper.toString());
        } catch (JSONException e) {
        }
    }

    public void appendEvent(String key, JSONObject event) {
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put(key, event);
            super.append(wrapper.toString());
        } catch (JSONException e) {
        }
    }

    public JSONObject readEvents() {
        JSONObject events = new JSONObject();
        ArrayList lines = super.readAndSplit();
        // A null line list gives a null result, which upload treats as a file to delete.
        if (lines == null) {
            events = null;
        } else {
            try {
                for (String line : (ArrayList<String>) lines) {
                    JSONObject entry = new JSONObject(line);
                    // Only the first key of each line is read, and its value must be a JSON object
                    // or the cast fails.
                    String key = (String) entry.keys().next();
                    JSONObject value = (JSONObject) entry.get(key);
                    // entries sharing a key are collected into an array
                    if (events.has(key)) {
                        // For lines {"system":A}, {"event":B}, {"event":C} the result is
                        // {"system":A, "event":[B, C]}; a key seen once stays a plain object.
                        Object existing = events.get(key);
                        if (existing instanceof JSONArray) {
                            ((JSONArray) existing).put(value);
                        } else {
                            JSONArray array = new JSONArray();
                            array.put(existing);
                            array.put(value);
                            events.put(key, array);
                        }
                    } else {
                        events.put(key, value);
                    }
                }
            } catch (JSONException e) {
                events = null;
            } catch (Exception e) {
                // Any other failure, such as a "{}" line with no key, also discards the whole
                // file's result.
                events = null;
            }
        }
        return events;
    }

    public boolean ended() {
        long lastModified = super.lastModified();
        // A zero modification time never counts as ended.
        return lastModified > 0 && System.currentTimeMillis() - lastModified > 86400000;
    }

    public boolean remove() {
        return super.delete();
    }
}
