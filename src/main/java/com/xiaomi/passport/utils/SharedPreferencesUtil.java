/*
 * Wraps one preferences file, opened by name in private mode at construction. Saves go through
 * apply, so a read in the same process sees the new value at once while the disk write happens
 * later. getString gives null for a missing key; the boolean and int getters take a default
 * instead.
 */
package com.xiaomi.passport.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one preferences file.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences mPreferences;

    public SharedPreferencesUtil(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void saveInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }
}
