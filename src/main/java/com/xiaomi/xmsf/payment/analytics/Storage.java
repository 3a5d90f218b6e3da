/*
 * Process-wide singleton owning the "xiaomi_payment_log" directory under the app cache directory,
 * holding one session file per uuid. newSession maps a uuid to a SessionStorage, hasSessions
 * reports whether any file exists, and getSessions returns only the ended ones.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Storage {
    private File mLogDir;

    private static Storage sStorage;

    private Storage() {
    }

    private Storage(Context context) {
        File cache = context.getCacheDir();
        mLogDir = new File(cache, "xiaomi_payment_log");
        // The result of mkdirs is not checked; if the directory is missing, listFiles returns
        // null, which both listing methods handle.
        mLogDir.mkdirs();
    }

    /**
     * The directory is fixed by the first context passed; later contexts are not used.
     */
    public static Storage getStorage(Context context) {
        if (sStorage == null) {
            synchronized(Storage.class) {
                if (sStorage == null) {
                    sStorage = new Storage(context);
                }
            }
        }

        return sStorage;
    }

    public SessionStorage newSession(String uuid) {
        // Only names the file; it is created by the first write.
        File mSessionFile = new File(mLogDir, uuid);
        return new SessionStorage(mSessionFile);
    }

    public boolean hasSessions() {
        File[] files = mLogDir.listFiles();

        return files != null && files.length > 0;
    }

    public List getSessions() {
        ArrayList sessions = new ArrayList();
        File[] files = mLogDir.listFiles();
        if (files == null) {
            return sessions;
        }

        for (File file : files) {
            SessionStorage session = new SessionStorage(file);
            // Files modified within the last 24 hours are left for a later run.
            if (session.ended()) {
                sessions.add(session);
            }
        }

        return sessions;
    }
}
