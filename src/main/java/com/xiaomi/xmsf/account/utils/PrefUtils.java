/*
 * Reads and writes string and long values in one private SharedPreferences file,
 * pref_com_xiaomi_xmsf, which is looked up by name on every call. Writes go through commit(),
 * which finishes writing before returning.
 */
package com.xiaomi.xmsf.account.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    public static void saveString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("pref_com_xiaomi_xmsf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit() blocks until the value is written, so calls on the main thread wait for disk.
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("pref_com_xiaomi_xmsf", Context.MODE_PRIVATE);
        // A missing key yields null.
        return sp.getString(key, null);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences("pref_com_xiaomi_xmsf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences("pref_com_xiaomi_xmsf", Context.MODE_PRIVATE);
        // A key stored with a non-long type makes getLong throw ClassCastException instead of
        // returning defValue.
        return sp.getLong(key, defValue);
    }
}
