package com.evlerio.reader;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.reader.common.cache.ItemDeserializer;
import com.evlerio.reader.common.cache.ItemSchema;

import org.json.JSONObject;

/**
 * Keeps what the user typed but has not sent (drafts), one object per key, across restarts. Objects
 * are stored as the JSON their schema makes and read back through a deserializer.
 */
public abstract class InputContentCache {
    private static final String PREFS = "input_content_cache";

    private static SharedPreferences prefs() {
        return DkApp.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The object stored under the key, or null when there is none or it cannot be read.
     */
    public static Object getObject(String key, ItemDeserializer deserializer) {
        // null means no draft is stored under the key.
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return deserializer.deserializeItemFromJson(key, new JSONObject(text));
        } catch (Exception e) {
            return null;
        }
    }

    public static void putObject(String key, Object object, ItemSchema schema) {
        Object json = schema.serializeItemToJson(object, new JSONObject());
        // A schema that gives null deletes the draft.
        if (json == null) {
            remove(key);
            return;
        }
        // apply writes in the background; the new value reads back at once.
        prefs().edit().putString(key, json.toString()).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
