/*
 * Keeps an in-memory list of works loaded from a WorkStore and one WorkRunner per work, built by
 * the subclass's createWorker; works and runners are paired by name. Every runner reports to one
 * shared WorkProgressDispatcher, which forwards events to the registered listeners and drops a
 * work once it finishes or is cancelled. WorkCallback objects get onChanged when the set of works
 * changes. State is read or changed under this object's monitor, and calls to the store, runners
 * and callbacks happen after release, from copies. Once shutdown sets closed, most methods do
 * nothing or return empty results.
 */
package com.evlerio.reader.common.async.work;

import android.content.Context;

import com.evlerio.core.match.Matcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 管理持久化的异步任务及其执行器，并在关闭前向监听者转发任务进度。
 */
public abstract class AsyncWorkManager {
    /**
     * Works and runners change together: every add path here appends a work with its runner, and
     * finish, cancel and shutdown remove both.
     */
    final ArrayList works;
    final ArrayList runners;
    final List listeners;
    private final List callbacks;
    /**
     * The one dispatcher attached to every runner; it reads listeners and closed through this
     * manager.
     */
    final IAsyncWorkProgressListener progressListener;
    final WorkStore store;
    private final Context context;
    private final ThreadPoolExecutor executor;
    boolean closed;
    private boolean loaded;

    public AsyncWorkManager(Context context, WorkStore store, ThreadPoolExecutor executor) {
        this.works = new ArrayList();
        this.runners = new ArrayList();
        this.listeners = new LinkedList();
        this.callbacks = new LinkedList();
        this.progressListener = new WorkProgressDispatcher(this);
        this.closed = false;
        this.context = context.getApplicationContext();
        this.store = store;
        this.executor = executor;
        this.loaded = false;
        this.closed = false;
        // Loads the stored works at once, so a new manager already holds them and their runners.
        this.reload();
    }

    public final Context getContext() {
        return this.context;
    }

    public final WorkStore getStore() {
        return this.store;
    }

    /**
     * A listener already present is not added again or passed on; a new one also goes to the
     * addListener of each current runner, from a copy taken under the lock so the runner calls
     * happen unlocked. Null is ignored, and nothing is added after shutdown.
     */
    public final void addListener(IAsyncWorkProgressListener listener) {
        if (listener != null) {
            ArrayList runners = new ArrayList();
            boolean needAttach = false;
            synchronized (this) {
                if (!this.closed) {
                    if (!this.listeners.contains(listener)) {
                        needAttach = true;
                        this.listeners.add(listener);
                    }

                    runners.addAll(this.runners);
                }
            }

            if (needAttach) {
                Iterator i$ = runners.iterator();

                while (i$.hasNext()) {
                    WorkRunner runner = (WorkRunner) i$.next();
                    runner.addListener(listener);
                }
            }

        }
    }

    public final void removeListener(IAsyncWorkProgressListener listener) {
        synchronized (this) {
            if (!this.closed && listener != null) {
                this.listeners.remove(listener);
            }
        }
    }

    /**
     * Attaches the listener to the runner of this one work, found by name; an unknown work or a
     * closed manager makes this a no-op.
     */
    public final void addWorkListener(Work work, IAsyncWorkProgressListener listener) {
        WorkRunner runner = null;
        synchronized (this) {
            if (!this.closed) {
                runner = this.findWorker(work);
            }
        }

        if (runner != null) {
            runner.attachListener(listener);
        }

    }

    public final void removeWorkListener(Work work, IAsyncWorkProgressListener listener) {
        WorkRunner runner = null;
        synchronized (this) {
            if (!this.closed) {
                runner = this.findWorker(work);
            }
        }

        if (runner != null) {
            runner.detachListener(listener);
        }

    }

    /**
     * A new callback gets onChanged at once, outside the lock, so it can read the current works; a
     * duplicate or null callback gets no call.
     */
    public final void addCallback(WorkCallback callback) {
        if (callback != null) {
            boolean needNotify = false;
            synchronized (this) {
                if (!this.closed && !this.callbacks.contains(callback)) {
                    needNotify = true;
                    this.callbacks.add(callback);
                }
            }

            if (needNotify) {
                callback.onChanged();
            }
        }
    }

    public final void removeCallback(WorkCallback callback) {
        synchronized (this) {
            if (!this.closed && callback != null) {
                this.callbacks.remove(callback);
            }
        }
    }

    public final boolean hasWorks() {
        synchronized (this) {
            return !this.closed && this.works.size() > 0;
        }
    }

    /**
     * Returns a copy, so callers can iterate while works are added or removed.
     */
    public final ArrayList getWorks() {
        synchronized (this) {
            return !this.closed ? new ArrayList(this.works) : new ArrayList();
        }
    }

    /**
     * Running state comes from each Work; reload sets every loaded work to not running.
     */
    public final ArrayList getActiveWorks() {
        synchronized (this) {
            ArrayList works = new ArrayList();
            if (!this.closed) {
                Iterator i$ = this.works.iterator();

                while (i$.hasNext()) {
                    Work work = (Work) i$.next();
                    if (work.isRunning()) {
                        works.add(work);
                    }
                }

                return works;
            } else {
                return new ArrayList();
            }
        }
    }

    /**
     * findWork takes the monitor again while it is held, which Java monitors allow; the first work
     * whose name equals name wins, else null.
     */
    public final Work findWorkByName(final String name) {
        synchronized (this) {
            return !this.closed ? this.findWork(new WorkNameMatcher(this, name)) : null;
        }
    }

    public final Work findWork(Matcher matcher) {
        synchronized (this) {
            if (!this.closed) {
                Iterator i$ = this.works.iterator();

                Work work;
                do {
                    if (!i$.hasNext()) {
                        return null;
                    }

                    work = (Work) i$.next();
                } while (!matcher.matches(work));

                return work;
            } else {
                return null;
            }
        }
    }

    /**
     * The work is touched even when it is not in the list, and the store is asked to delete it
     * only if it is, after the lock is released. The work and its runner stay in this manager's
     * lists.
     */
    public final void removeWork(Work work) {
        boolean needDelete = false;
        synchronized (this) {
            if (!this.closed) {
                work.touch();
                if (this.works.contains(work)) {
                    needDelete = true;
                }
            }
        }

        if (needDelete) {
            this.store.deleteWork(work);
        }
    }

    /**
     * Loads at most once per manager: loaded is set true here and never cleared, so only the
     * constructor's call does anything. A work stored as running is reset to not running, and each
     * gets a new runner. Callbacks are notified and the dispatcher attached after the lock is
     * released.
     */
    public final void reload() {
        boolean needNotify = false;
        ArrayList needAttach = new ArrayList();
        synchronized (this) {
            if (!this.closed && !this.loaded) {
                this.works.clear();
                this.works.addAll(this.store.loadWorks());
                this.runners.clear();
                Iterator i$ = this.works.iterator();

                while (i$.hasNext()) {
                    Work work = (Work) i$.next();
                    if (work.isRunning()) {
                        work.setRunning(false);
                    }

                    WorkRunner runner = this.createWorker(work);
                    this.runners.add(runner);
                }

                needAttach.addAll(this.runners);
                this.loaded = true;
                needNotify = true;
            }
        }

        if (needNotify) {
            this.notifyCallbacks();
            Iterator i$ = needAttach.iterator();

            while (i$.hasNext()) {
                WorkRunner work1 = (WorkRunner) i$.next();
                work1.attachListener(this.progressListener);
            }
        }

    }

    /**
     * Adds without starting. If a work with the same name exists, that work is returned and
     * nothing is saved or announced; a new one is touched, saved, announced to callbacks and its
     * runner gets the dispatcher. When closed, the given work is returned and nothing else
     * happens.
     */
    public final Work addWork(Work work) {
        boolean existed = false;
        WorkRunner runner;
        synchronized (this) {
            if (!this.closed) {
                Work queryResult = this.findWorkByName(work.getName());
                if (queryResult == null) {
                    this.works.add(work);
                    runner = this.createWorker(work);
                    this.runners.add(runner);
                } else {
                    existed = true;
                    work = queryResult;
                    runner = this.findWorker(queryResult);
                }
            } else {
                runner = null;
            }
        }

        if (runner != null && !existed) {
            work.touch();
            this.store.saveWork(work);
            this.notifyCallbacks();
            runner.attachListener(this.progressListener);
        }

        return work;
    }

    /**
     * Like addWork, but execute is then called on the runner in both cases. Example: submitting a
     * work named "a" twice saves and notifies once, and calls execute twice on the same runner.
     */
    public Work submitWork(Work workadd) {
        WorkRunner runner;
        Work work = null;
        synchronized (this) {
            if (!this.closed) {
                work = this.findWorkByName(workadd.getName());
                if (work == null) {
                    this.works.add(workadd);
                    runner = this.createWorker(workadd);
                    this.runners.add(runner);
                } else {
                    workadd = work;
                    runner = this.findWorker(work);
                }
            } else {
                runner = null;
            }
        }

        if (runner != null) {
            if (work == null) {
                workadd.touch();
                this.store.saveWork(workadd);
                this.notifyCallbacks();
                runner.attachListener(this.progressListener);
            }

            runner.execute(this.executor);
        }

        return workadd;
    }

    public final void setWorkAutoStart(Work work, boolean autoStart) {
        WorkRunner runner;
        synchronized (this) {
            runner = !this.closed ? this.findWorker(work) : null;
        }

        if (runner != null) {
            runner.setAutoStart(autoStart);
        }

    }

    public final void cancelWork(Work work) {
        WorkRunner runner;
        synchronized (this) {
            runner = !this.closed ? this.findWorker(work) : null;
        }

        if (runner != null) {
            runner.cancel();
        }

    }

    /**
     * closed is set under the lock with the runner snapshot, so later calls see a closed manager.
     * Runners are cancelled outside the lock; a cancellation reported back through the dispatcher
     * is then neither forwarded nor removed, since closed is already true.
     */
    public final void shutdown() {
        if (!this.closed) {
            ArrayList runners = new ArrayList();
            synchronized (this) {
                runners.addAll(this.runners);
                this.closed = true;
            }

            Iterator i$ = runners.iterator();

            while (i$.hasNext()) {
                WorkRunner runner = (WorkRunner) i$.next();
                runner.cancel();
            }

            this.listeners.clear();
            this.callbacks.clear();
            this.works.clear();
            this.runners.clear();
            this.store.clear();
        }

    }

    /**
     * Works from a copy, so a callback can add or remove callbacks during onChanged and none runs
     * while the monitor is held.
     */
    protected void notifyCallbacks() {
        List notifyingCallbacks = new LinkedList();
        synchronized (this) {
            notifyingCallbacks.addAll(this.callbacks);
        }

        Iterator i$ = notifyingCallbacks.iterator();

        while (i$.hasNext()) {
            WorkCallback notifyingCallback = (WorkCallback) i$.next();
            notifyingCallback.onChanged();
        }

    }

    /**
     * Called from reload, addWork and submitWork while this object's monitor is held, so other
     * threads calling into the manager wait until it returns.
     */
    protected abstract WorkRunner createWorker(Work work);

    /**
     * Linear search on runner.getWork() by name, not identity, so a different Work object with the
     * same name finds the same runner; null when none matches. Every caller holds the manager's
     * monitor, since runners is a plain ArrayList.
     */
    final WorkRunner findWorker(Work work) {
        Iterator i$ = this.runners.iterator();

        WorkRunner runner;
        do {
            if (!i$.hasNext()) {
                return null;
            }

            runner = (WorkRunner) i$.next();
        } while (!runner.getWork().getName().equals(work.getName()));

        return runner;
    }
}
