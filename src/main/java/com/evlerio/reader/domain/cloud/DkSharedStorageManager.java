/*
 * Stores one string per SharedKey in a private preferences file and keeps a separate listener list
 * for each key. Each write or removal goes to the preferences through apply and is then posted to
 * the main looper, where that key's listeners are called. init must run before get returns an
 * instance, and calling init again replaces the instance together with its listeners.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Values the reader's screens and services share (the privilege answer, the shopping cart), kept
 * in preferences so they outlive the process. Listeners of a key hear each change on the main
 * thread.
 */
public class DkSharedStorageManager {
    /** The shared values. */
    public enum SharedKey {
        USER_PRIVILEGE, CART_CACHE
    }

    private static DkSharedStorageManager sInstance;

    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The constructor gives every key its own list, so listeners.get never returns null for a key.
     */
    private final EnumMap<SharedKey, CopyOnWriteArrayList<SharedStorageListener>> listeners = new EnumMap<>(SharedKey.class);

    private DkSharedStorageManager(Context context) {
        prefs = context.getSharedPreferences("dk_shared_storage", Context.MODE_PRIVATE);
        for (SharedKey key : SharedKey.values()) {
            listeners.put(key, new CopyOnWriteArrayList<SharedStorageListener>());
        }
    }

    public static synchronized DkSharedStorageManager init(Context context) {
        sInstance = new DkSharedStorageManager(context);
        return sInstance;
    }

    public static DkSharedStorageManager get() {
        return sInstance;
    }

    public void addListener(SharedStorageListener listener, SharedKey... keys) {
        for (SharedKey key : keys) {
            // addIfAbsent keeps a listener from being added twice to one key. Passing no keys
            // registers nothing.
            listeners.get(key).addIfAbsent(listener);
        }
    }

    public void removeListener(SharedStorageListener listener) {
        // Every key's list is scanned, so a listener added under several keys is dropped from all
        // of them.
        for (CopyOnWriteArrayList<SharedStorageListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /** The value kept under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getValue(SharedKey key) {
        // The value is read under the enum constant's name, the same string setValue and clear
        // use.
        return (T) prefs.getString(key.name(), null);
    }

    public void setValue(final SharedKey key, final String value) {
        // apply changes the in-memory preferences at once and saves them to disk in the
        // background, so a getValue right after this call sees the new value.
        prefs.edit().putString(key.name(), value).apply();
        // Listeners run later on the main thread, even when setValue is called there, so they
        // never run inside the caller's call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SharedStorageListener listener : listeners.get(key)) {
                    listener.onSharedValueChanged(key, value);
                }
            }
        });
    }

    public void removeValue(SharedKey key) {
        // Does exactly what clear does, including notifying the listeners.
        clear(key);
    }

    public void clear(final SharedKey key) {
        prefs.edit().remove(key.name()).apply();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SharedStorageListener listener : listeners.get(key)) {
                    listener.onSharedValueCleared(key);
                }
            }
        });
    }
}
