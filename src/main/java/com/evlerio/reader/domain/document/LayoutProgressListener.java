/*
 * Tracks one layout session: the settings it lays out, whether it is still active, which thread
 * runs it, and how many of its renders are queued. cancel clears both flags and releases the
 * semaphore once, so a worker blocked on it wakes and finds the session ended. The render count is
 * kept under this object's lock. onRenderDone wakes any thread waiting on this object so it can
 * check the count again.
 */
package com.evlerio.reader.domain.document;

import com.evlerio.core.io.FileUtils;

import java.io.File;
import java.util.concurrent.Semaphore;

/**
 * A layout session of a document: what it lays out (the document's settings and layout settings),
 * the semaphore its worker waits on for work, whether it is still active, and the renders it has
 * queued in a render cache.
 */
public abstract class LayoutProgressListener {
    protected PageHolderBase settings;
    protected LayoutSettingsBase book;
    protected final Semaphore semaphore;
    public volatile boolean active = true;
    public volatile boolean running = true;
    private volatile Thread worker;
    private int queuedRenders = 0;

    protected LayoutProgressListener(PageHolderBase settings, LayoutSettingsBase book, Semaphore semaphore) {
        this.settings = settings;
        this.book = book;
        this.semaphore = semaphore;
    }

    /** Ends the session; waiting work wakes up and sees it is no longer active. */
    public void cancel() {
        this.active = false;
        this.running = false;
        // Without this release, a worker waiting for work would stay blocked and never see the
        // cancellation.
        this.semaphore.release();
    }

    public boolean isCancelled() {
        return !this.active;
    }

    public boolean isCancelable() {
        return this.active;
    }

    /** Whether the worker should pause its layout for more urgent work. */
    public boolean shouldYield() {
        return false;
    }

    /** Size of the document's file, -1 when it has none. */
    public long getFileSize() {
        if (this.settings == null || this.settings.uri.isEmpty()) {
            return -1;
        }
        File file = FileUtils.toFile(this.settings.uri);
        return file.exists() ? file.length() : -1;
    }

    /** Marks the thread that runs this session's layout. */
    public void setWorker(Thread worker) {
        this.worker = worker;
    }

    public boolean isRunningOn(Thread thread) {
        // False for null, so a session whose worker was never set matches no thread.
        return thread != null && thread == this.worker;
    }

    public synchronized void onRenderQueued(PageRenderCache cache) {
        this.queuedRenders++;
    }

    public synchronized void onRenderDone(PageRenderCache cache) {
        // Clamped at zero, so an extra done call cannot make the count negative.
        this.queuedRenders = Math.max(0, this.queuedRenders - 1);
        notifyAll();
    }

    public synchronized int getQueuedRenders() {
        return this.queuedRenders;
    }
}
