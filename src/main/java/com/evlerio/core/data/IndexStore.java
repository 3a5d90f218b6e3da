package com.evlerio.core.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.evlerio.core.database.ManagedDatabase;

/** Keyed blobs (computed indexes such as page layouts) kept in one table of a database. */
public class IndexStore {
    private final ManagedDatabase db;
    private final String table;

    public IndexStore(ManagedDatabase db, String table) {
        this.db = db;
        this.table = table;
        // The table name goes into the SQL text as is, so it must be a plain SQL identifier; keys
        // are always bound arguments.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (key TEXT PRIMARY KEY, data BLOB)");
    }

    /** Null when nothing is stored under the key. */
    public byte[] get(String key) {
        Cursor c = db.rawQuery("SELECT data FROM " + table + " WHERE key = ?", new String[]{key});
        try {
            return c.moveToFirst() ? c.getBlob(0) : null;
        } finally {
            c.close();
        }
    }

    public void put(String key, byte[] data) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("data", data);
        // Delete then insert leaves one row per key; null data is stored as NULL and reads back as
        // null.
        db.delete(table, "key = ?", new String[]{key});
        db.insert(table, null, values);
    }

    /** Drops every entry whose key starts with the prefix. */
    public void removeAll(String prefix) {
        // Compares the first prefix.length() characters: "page:" checks 5. An empty prefix matches
        // every key, and % or _ match only themselves.
        db.delete(table, "substr(key, 1, ?) = ?", new String[]{Integer.toString(prefix.length()), prefix});
    }
}
