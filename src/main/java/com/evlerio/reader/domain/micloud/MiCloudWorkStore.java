package com.evlerio.reader.domain.micloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkStore;

import java.util.ArrayList;
import java.util.Collection;

/** Keeps one account's transfers of one type in the app's preferences, one JSON record each. */
class MiCloudWorkStore implements WorkStore {
    private final SharedPreferences prefs;

    MiCloudWorkStore(Context context, String accountId, String type) {
        prefs = context.getSharedPreferences("micloud_works_" + accountId + "_" + type, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized Collection loadWorks() {
        ArrayList<Work> works = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            MiCloudWork work = MiCloudWork.fromJson((String) value);
            if (work != null) {
                works.add(work);
            }
        }
        return works;
    }

    @Override
    public synchronized void saveWork(Work work) {
        prefs.edit().putString(work.getName(), ((MiCloudWork) work).toJson()).commit();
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
