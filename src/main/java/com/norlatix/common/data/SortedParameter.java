/*
 * Holds request parameters in a TreeMap ordered by name, skipping null keys and values, and
 * converts values on read; getMap hands out the live map, so changes made through it show here.
 */
package com.norlatix.common.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameters kept sorted by name, so a signature over them is the same whatever order
 * they were added in. Values are kept as given and read back by type.
 */
public class SortedParameter {
    private final TreeMap<String, Object> mParams = new TreeMap<String, Object>();

    /**
     * A null key or value is dropped silently and a repeated key replaces the old value; returning
     * this lets calls chain.
     */
    public SortedParameter add(String key, Object value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
        return this;
    }

    public SortedParameter addAll(SortedParameter other) {
        if (other != null) {
            mParams.putAll(other.mParams);
        }
        return this;
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public String getString(String key) {
        Object value = mParams.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        Object value = mParams.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // A non-number value is parsed from its text, so "12" gives 12 and "abc" throws
        // NumberFormatException; a missing key gives 0.
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    public long getLong(String key) {
        Object value = mParams.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    public boolean getBoolean(String key) {
        Object value = mParams.get(key);
        // A missing key becomes the text "null", which parses to false; any text other than
        // "true", ignoring case, is false too.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public boolean contains(String key) {
        return mParams.containsKey(key);
    }

    public Map<String, Object> getMap() {
        return mParams;
    }
}
