package com.evlerio.reader.domain.micloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The transfer queues of the signed-in accounts, one per account and transfer type. */
public final class MiCloudTasks {
    private static final HashMap<String, MiCloudSyncer> syncers = new HashMap<>();

    private MiCloudTasks() {
    }

    /** What load found: the account's queue of that type, with its stored transfers. */
    public static final class Loaded {
        private final MiCloudSyncer syncer;

        Loaded(MiCloudSyncer syncer) {
            this.syncer = syncer;
        }

        public MiCloudSyncer getResult() {
            return syncer;
        }
    }

    public static synchronized Loaded load(Context context, String accountId, String type) {
        // Newline is the separator cancel matches on, so one account id that prefixes another is
        // not matched: "ab\n..." does not start with "a\n".
        String key = accountId + "\n" + type;
        MiCloudSyncer syncer = syncers.get(key);
        // One queue per key for the process's life; later loads reuse it, whatever context they
        // pass.
        if (syncer == null) {
            syncer = new MiCloudSyncer(context, accountId, type);
            syncers.put(key, syncer);
        }
        return new Loaded(syncer);
    }

    /** Stops the account's transfers and forgets its queues; their records stay stored. */
    public static synchronized void cancel(String accountId) {
        for (Iterator<Map.Entry<String, MiCloudSyncer>> it = syncers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, MiCloudSyncer> entry = it.next();
            if (entry.getKey().startsWith(accountId + "\n")) {
                // Each work is cancelled through its queue before the queue is forgotten.
                for (Object work : entry.getValue().getWorks()) {
                    entry.getValue().cancelWork((MiCloudWork) work);
                }
                // Removed through the iterator, since the map is changed mid-loop.
                it.remove();
            }
        }
    }
}
