/*
 * Holds one download's source, key, run state and flag bits. Every accessor of state and flags is
 * synchronized on the request, so a flag set on one thread is seen by a state check on another;
 * the public string fields and the entries array are read and written without that lock.
 */
package com.evlerio.reader.domain.bookshelf;

/**
 * What a book's download should do now: where from, under which key, in which state, with which
 * flags (16/32/64 pause for a reason, 128 cancels).
 */
public class DownloadRequest {
    public static final int STATE_NONE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_STOPPED = 3;

    public String url = "";
    public String uri = "";
    public String key = "";
    public String sourceId = "";
    public String fileType = "";
    private int state = STATE_NONE;
    private int flags = 0;
    private String[] entries = new String[0];

    public DownloadRequest() {
    }

    /**
     * A null url or key becomes "", and uri starts as a copy of url, so new DownloadRequest(null,
     * "k") has url "" and uri "".
     */
    public DownloadRequest(String url, String key) {
        this.url = url == null ? "" : url;
        this.uri = this.url;
        this.key = key == null ? "" : key;
    }

    /**
     * True when any bit of the argument is set, so it behaves the same as hasFlags; with flags 16,
     * both hasFlag(16 | 128) and hasFlags(16 | 128) are true.
     */
    public synchronized boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public synchronized boolean hasFlags(int mask) {
        return (flags & mask) != 0;
    }

    public synchronized void addFlags(int mask) {
        flags |= mask;
    }

    /**
     * Only the given bits go, so clearFlags(16) on flags 144 (16 | 128) leaves 128 and the cancel
     * outlives the cleared pause.
     */
    public synchronized void clearFlags(int mask) {
        flags &= ~mask;
    }

    public synchronized int getFlags() {
        return flags;
    }

    /**
     * Any int is taken as is; the value is not checked against the four STATE constants.
     */
    public synchronized void setState(int state) {
        this.state = state;
    }

    public synchronized boolean hasState(int state) {
        return this.state == state;
    }

    public synchronized boolean isInState(int state) {
        return this.state == state;
    }

    public synchronized boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    public synchronized boolean isStopped() {
        return state == STATE_STOPPED;
    }

    public String[] getEntries() {
        return entries;
    }

    /**
     * A null becomes an empty array, so getEntries never returns null.
     */
    public void setEntries(String[] entries) {
        this.entries = entries == null ? new String[0] : entries;
    }
}
