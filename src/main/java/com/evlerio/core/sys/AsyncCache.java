/*
 * Keeps a list of tasks ordered from least to most recently used; query and putIfAbsent move the
 * chosen entry to the end and add a hold. Each entry counts its holds, so a task stays while
 * anyone uses it. release lowers the count and then trims idle entries. discard marks the entry
 * and drops it as soon as its count reaches zero. Removing an entry calls recycle on tasks that
 * implement CachedTask.
 */
package com.evlerio.core.sys;

import java.util.ArrayList;

/**
 * Cache of results that background tasks produce (bitmap tiles and the like). Each task is kept
 * under the key it was made for; users look a task up by how well its key matches what they need,
 * hold it while they use it, then release it (it stays cached for others) or discard it (it goes
 * once nobody holds it). Of the tasks nobody holds, only the newest few are kept.
 */
public class AsyncCache {
    /**
     * A key that tells how well it matches another: 0 not at all, Integer.MAX_VALUE exactly.
     */
    public interface Key {
        int matchDegree(Key other);
    }

    /**
     * A cached task that frees what it holds when it leaves the cache.
     */
    public interface CachedTask {
        void recycle();
    }

    private static final int MAX_IDLE = 16;

    private static final class Entry {
        final Key key;
        final Object task;
        /**
         * Number of outstanding query or putIfAbsent results for this task; it never goes below
         * zero.
         */
        int holds;
        /**
         * Set by discard. It makes the last release remove the entry instead of leaving it idle.
         */
        boolean discarded;

        Entry(Key key, Object task) {
            this.key = key;
            this.task = task;
        }
    }

    private final ArrayList<Entry> entries = new ArrayList<Entry>();

    private Entry find(Object task) {
        for (Entry e : entries) {
            // Tasks are matched by identity, so an equal but distinct object is not found.
            if (e.task == task) {
                return e;
            }
        }
        return null;
    }

    /**
     * The cached task whose key matches the criteria best, at least by minDegree, held for the
     * caller; null if none.
     */
    public synchronized Object query(Key criteria, int minDegree) {
        Entry best = null;
        int bestDegree = 0;
        for (Entry e : entries) {
            int degree = e.key.matchDegree(criteria);
            // Strict greater-than keeps the earlier, less recently used entry on ties: degrees 5,
            // 9, 9 with minDegree 3 pick the first 9. A degree of 0 never matches, even when
            // minDegree is 0.
            if (degree >= minDegree && degree > 0 && (best == null || degree > bestDegree)) {
                best = e;
                bestDegree = degree;
            }
        }
        if (best == null) {
            return null;
        }
        best.holds++;
        touch(best);
        return best.task;
    }

    /**
     * Caches the task under the key unless a task for exactly that key is cached; returns the
     * cached one, held for the caller.
     */
    public synchronized Object putIfAbsent(Key key, Object task) {
        for (Entry e : entries) {
            // Only an exact match counts, as judged by the cached key. Callers must use the
            // returned task, which differs from the argument when one was already cached.
            if (e.key.matchDegree(key) == Integer.MAX_VALUE) {
                e.holds++;
                touch(e);
                return e.task;
            }
        }
        Entry entry = new Entry(key, task);
        entry.holds = 1;
        // Appended as the newest entry with one hold. Trimming runs only in release, not here.
        entries.add(entry);
        return task;
    }

    /**
     * The caller no longer holds the task; it stays cached.
     */
    public synchronized void release(Object task) {
        Entry e = find(task);
        if (e != null && e.holds > 0) {
            e.holds--;
            if (e.holds == 0 && e.discarded) {
                remove(e);
            }
        }
        trim();
    }

    /**
     * The caller no longer holds the task and wants it gone; it leaves once nobody holds it.
     */
    public synchronized void discard(Object task) {
        Entry e = find(task);
        if (e == null) {
            return;
        }
        e.discarded = true;
        // An entry that nobody held is removed at once.
        if (e.holds > 0) {
            e.holds--;
        }
        if (e.holds == 0) {
            remove(e);
        }
    }

    public synchronized int size() {
        return entries.size();
    }

    private void touch(Entry e) {
        entries.remove(e);
        entries.add(e);
    }

    private void remove(Entry e) {
        entries.remove(e);
        if (e.task instanceof CachedTask) {
            ((CachedTask) e.task).recycle();
        }
    }

    private void trim() {
        int idle = 0;
        // Counts idle entries from newest to oldest, so with 20 unheld entries the 4 oldest are
        // removed. Held entries are never counted and never removed.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.holds == 0 && ++idle > MAX_IDLE) {
                remove(e);
            }
        }
    }
}
