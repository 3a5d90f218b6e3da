/*
 * Keeps one Bundle per process id in a map, with a null id stored under the empty key as the
 * session-wide group. Writers create a process's bundle on first use and readers never do, so
 * reading an unknown process gives null or the default. Every method touching the map is
 * synchronized on the instance; writeToParcel nests each process bundle under its id, and
 * readFromParcel replaces the whole map with what it reads.
 */
package com.norlatix.common.data;

import android.os.Bundle;
import android.os.Parcel;

import java.util.HashMap;

/**
 * In-memory values of one session, grouped by process id, so each payment or recharge process
 * keeps its own; written into the session's parcel so they survive a restored process.
 */
public class MemoryStorage {
    private final HashMap<String, Bundle> mStorage = new HashMap<String, Bundle>();

    public static MemoryStorage newMemoryStorage() {
        return new MemoryStorage();
    }

    /**
     * A null process id maps to "", so put(key, value) and get(null, key) share one bundle. With
     * create false, a missing process gives null and the map is left unchanged.
     */
    private synchronized Bundle bundle(String processId, boolean create) {
        String key = processId == null ? "" : processId;
        Bundle bundle = mStorage.get(key);
        if (bundle == null && create) {
            bundle = new Bundle();
            mStorage.put(key, bundle);
        }
        return bundle;
    }

    public synchronized void put(String processId, String key, Object value) {
        Bundle bundle = bundle(processId, true);
        // A null value deletes the key rather than storing null, so contains turns false
        // afterwards.
        if (value == null) {
            bundle.remove(key);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    /**
     * A value of the whole session, outside any process.
     */
    public void put(String key, Object value) {
        put(null, key, value);
    }

    public String getString(String key) {
        return getString(null, key);
    }

    public synchronized Object get(String processId, String key) {
        Bundle bundle = bundle(processId, false);
        return bundle == null ? null : bundle.get(key);
    }

    public synchronized boolean contains(String processId, String key) {
        Bundle bundle = bundle(processId, false);
        return bundle != null && bundle.containsKey(key);
    }

    public synchronized void remove(String processId, String key) {
        Bundle bundle = bundle(processId, false);
        if (bundle != null) {
            bundle.remove(key);
        }
    }

    public synchronized void remove(String processId) {
        mStorage.remove(processId == null ? "" : processId);
    }

    public String getString(String processId, String key) {
        Object value = get(processId, key);
        return value == null ? null : value.toString();
    }

    public int getInt(String processId, String key) {
        return getInt(processId, key, 0);
    }

    public int getInt(String processId, String key, int def) {
        Object value = get(processId, key);
        // Any Number counts, so a stored Long is cut to int; a missing key, or a value of another
        // type such as a numeric String, gives def.
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public long getLong(String processId, String key) {
        return getLong(processId, key, 0);
    }

    public long getLong(String processId, String key, long def) {
        Object value = get(processId, key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public boolean getBoolean(String processId, String key) {
        return getBoolean(processId, key, false);
    }

    public boolean getBoolean(String processId, String key, boolean def) {
        Object value = get(processId, key);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    /**
     * Takes over every value of the other storage, replacing same keys.
     */
    public synchronized void update(MemoryStorage other) {
        // Merging a storage into itself is skipped. Process ids not yet here are created, and the
        // other's entries are copied into this storage's own bundles, replacing same keys.
        if (other == null || other == this) {
            return;
        }
        for (String pid : other.mStorage.keySet()) {
            bundle(pid, true).putAll(other.mStorage.get(pid));
        }
    }

    public synchronized void writeToParcel(Parcel out) {
        Bundle all = new Bundle();
        for (String pid : mStorage.keySet()) {
            all.putBundle(pid, mStorage.get(pid));
        }
        out.writeBundle(all);
    }

    public synchronized void readFromParcel(Parcel in) {
        // The class loader lets Parcelable and Serializable values of the app's own classes be
        // rebuilt; a null bundle leaves the storage empty.
        Bundle all = in.readBundle(getClass().getClassLoader());
        mStorage.clear();
        if (all != null) {
            for (String pid : all.keySet()) {
                mStorage.put(pid, all.getBundle(pid));
            }
        }
    }
}
