/*
 * Wraps one private preferences file named jobs; every method is synchronized on the store, and
 * put and remove write to disk before returning.
 */
package com.evlerio.reader.domain.job;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The scheduled jobs, one JSON record per job name, kept in the app's preferences. */
class JobStore {
    private final SharedPreferences prefs;

    JobStore(Context context) {
        prefs = context.getSharedPreferences("jobs", Context.MODE_PRIVATE);
    }

    synchronized List<String> keys() {
        ArrayList<String> keys = new ArrayList<>(prefs.getAll().keySet());
        // Sorted by name, so callers see jobs in a fixed order.
        Collections.sort(keys);
        return keys;
    }

    synchronized String get(String name) {
        // Null when no job has that name.
        return prefs.getString(name, null);
    }

    synchronized void put(String name, JobInfo info) {
        prefs.edit().putString(name, info.toJson()).commit();
    }

    synchronized void remove(String name) {
        prefs.edit().remove(name).commit();
    }
}
