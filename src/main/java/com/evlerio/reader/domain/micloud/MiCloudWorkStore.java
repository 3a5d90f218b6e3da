package com.evlerio.reader.domain.micloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkStore;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps one account's transfers of one type in the app's preferences, one JSON record each; a subclass keeps other works
 * under another name by reading and writing their records.
 */
public class MiCloudWorkStore implements WorkStore {
    private final SharedPreferences prefs;

    /**
     * One preferences file per account and type; for example, account 42 and type "upload" give
     * micloud_works_42_upload.
     */
    MiCloudWorkStore(Context context, String accountId, String type) {
        this(context, "micloud_works_" + accountId + "_" + type);
    }

    protected MiCloudWorkStore(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /** The work of a saved record, or null when it can't be read. */
    protected Work read(String json) {
        return MiCloudWork.fromJson(json);
    }

    protected String write(Work work) {
        return ((MiCloudWork) work).toJson();
    }

    @Override
    public synchronized Collection loadWorks() {
        ArrayList<Work> works = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            Work work = read((String) value);
            if (work != null) {
                works.add(work);
            }
        }
        return works;
    }

    @Override
    public synchronized void saveWork(Work work) {
        // Records are keyed by work name, so saving a work with the same name replaces its record.
        // commit writes before returning.
        prefs.edit().putString(work.getName(), write(work)).commit();
    }

    @Override
    public synchronized void deleteWork(Work work) {
        prefs.edit().remove(work.getName()).commit();
    }

    @Override
    public synchronized void forgetWork(Work work) {
        deleteWork(work);
    }

    @Override
    public synchronized void clear() {
        prefs.edit().clear().commit();
    }
}
