/*
 * Fans out progress events from runners to the listeners registered on an AsyncWorkManager. Each
 * event copies the listener list under the manager's monitor and then calls listeners outside it,
 * so a listener may add or remove listeners without deadlock; after the manager is closed the copy
 * is empty and nothing is forwarded. Finish and cancel then drop the work and its runner from the
 * manager, tell the store to forget the work, detach this dispatcher from the runner and notify
 * callbacks.
 */
package com.evlerio.reader.common.async.work;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class WorkProgressDispatcher implements IAsyncWorkProgressListener {
    final AsyncWorkManager manager;

    WorkProgressDispatcher(AsyncWorkManager manager) {
        this.manager = manager;
    }

    @Override
    public void dispatchStart(Work work) {
        // Copy taken under the manager's lock; a closed manager yields an empty list, so no
        // listener hears the event.
        List dispatchingListeners = new LinkedList();
        synchronized (manager) {
            if (!manager.closed) {
                dispatchingListeners.addAll(manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchStart(work);
        }

    }

    @Override
    public void dispatchStop(Work work) {
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchStop(work);
        }

    }

    @Override
    public void dispatchPause(Work work) {
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchPause(work);
        }

    }

    @Override
    public void dispatchResume(Work work) {
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchResume(work);
        }

    }

    @Override
    public void dispatchFinish(Work work) {
        WorkRunner runner = null;
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchFinish(work);
        }

        // 任务结束后从管理器中移除
        synchronized (this.manager) {
            // Listeners hear the finish before removal, so they can still find the work through
            // the manager. A null runner means the work was already removed or the manager is
            // closed; then the store and callbacks are left alone, so a repeated finish event has
            // no further effect.
            if (!this.manager.closed) {
                runner = this.manager.findWorker(work);
                if (runner != null) {
                    this.manager.works.remove(work);
                    this.manager.runners.remove(runner);
                }
            }
        }

        if (runner != null) {
            this.manager.store.forgetWork(work);
            runner.detachListener(this.manager.progressListener);
            this.manager.notifyCallbacks();
        }

    }

    @Override
    public void dispatchCancel(Work work) {
        WorkRunner runner = null;
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchCancel(work);
        }

        // Same removal as for a finished work, after listeners have heard of the cancellation.
        synchronized (this.manager) {
            if (!this.manager.closed) {
                runner = this.manager.findWorker(work);
                if (runner != null) {
                    this.manager.works.remove(work);
                    this.manager.runners.remove(runner);
                }
            }
        }

        if (runner != null) {
            this.manager.store.forgetWork(work);
            runner.detachListener(this.manager.progressListener);
            this.manager.notifyCallbacks();
        }

    }

    @Override
    public IAsyncWorkProgressListener.CheckErrorResult dispatchCheckError(Work work, WorkError error) {
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        // Starts from Ignored and folds in each listener's answer with CheckErrorResults.combine,
        // so with no listeners, or a closed manager, the result is Ignored.
        IAsyncWorkProgressListener.CheckErrorResult result = IAsyncWorkProgressListener.CheckErrorResult.Ignored;
        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            result = CheckErrorResults.combine(result, listener.dispatchCheckError(work, error));
        }

        return result;
    }

    @Override
    public void dispatchProgress(Work work) {
        List dispatchingListeners = new LinkedList();
        synchronized (this.manager) {
            if (!this.manager.closed) {
                dispatchingListeners.addAll(this.manager.listeners);
            }
        }

        Iterator i$ = dispatchingListeners.iterator();

        while (i$.hasNext()) {
            IAsyncWorkProgressListener listener = (IAsyncWorkProgressListener) i$.next();
            listener.dispatchProgress(work);
        }

    }
}
