/*
 * Uploads a local file to cloud storage as a three-step job on an executor thread. execute resets
 * the item's flags, marks it running and hands this object to the pool. run asks the server to
 * create the remote file, then lets KssMaster send the bytes. KssMaster does this through
 * KssUploadRequestor, CreateFileRemote and UploadProgressListener, all of which hold this task.
 * After the upload, run checks commitError, which onUploadCommitted sets during the upload. On
 * both outcomes finish clears running and saves the item before listeners hear finish or fail.
 */
package com.evlerio.reader.domain.micloud;

import android.content.Context;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkRunner;
import com.evlerio.reader.common.async.work.WorkStore;

import cn.kuaipan.android.exception.KscException;
import cn.kuaipan.android.kss.KssMaster;

import org.json.JSONException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs an upload: asks the server to create the cloud file (which it refuses when the file does
 * not fit in the quota), has the storage take the file, then commits the upload to the server.
 */
public class CreateFileTask implements WorkRunner, Runnable {
    /** Least time between two progress reports that are not forced. */
    static final long REPORT_INTERVAL = 200;

    private final Context context;
    private final CloudItemTask item;
    private final WorkStore store;
    private final CloudFileApi api;
    private final CopyOnWriteArrayList<IAsyncWorkProgressListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * onUploadCommitted runs inside the storage client's upload call, not in run's own try, so its
     * failure is carried out through this field and rethrown once upload returns; volatile so run
     * sees a value written on any thread.
     */
    private volatile IOException commitError = null;
    /**
     * Time in milliseconds of the last report that went out; read and written only under the
     * task's monitor in notifyUploadProgress.
     */
    private long lastReport = 0;

    public CreateFileTask(Context context, CloudItemTask item, WorkStore store, CloudFileApi api) {
        this.context = context;
        this.item = item;
        this.store = store;
        this.api = api;
    }

    public Work getTaskItem() {
        return item;
    }

    @Override
    public Work getWork() {
        return item;
    }

    @Override
    public void addListener(IAsyncWorkProgressListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void attachListener(IAsyncWorkProgressListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void detachListener(IAsyncWorkProgressListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setAutoStart(boolean autoStart) {
    }

    @Override
    public synchronized void execute(ThreadPoolExecutor executor) {
        // A running or already succeeded item is left alone, so a second execute queues nothing; a
        // failed or paused item may start over.
        if (item.isRunning() || item.succeeded) {
            return;
        }
        item.paused = false;
        item.failed = false;
        item.error = "";
        // Clearing error and commitError keeps a message or commit failure from an earlier run out
        // of this one.
        commitError = null;
        // Marked running before the pool takes it, so an execute in between stops at the guard
        // above.
        item.setRunning(true);
        executor.execute(this);
    }

    /** The storage sends a file whole, so an upload under way finishes. */
    @Override
    public void cancel() {
    }

    /** Tells the listeners how far the upload got; unforced reports come at most every REPORT_INTERVAL. */
    static void notifyUploadProgress(CreateFileTask task, boolean force) {
        synchronized (task) {
            long now = System.currentTimeMillis();
            // With REPORT_INTERVAL 200 and reports at 0 ms and 150 ms, the second is dropped
            // unless forced; one at 230 ms goes through and becomes the new mark.
            if (!force && now - task.lastReport < REPORT_INTERVAL) {
                return;
            }
            task.lastReport = now;
        }
        // Listeners are called outside the lock, so a slow listener does not hold up the next
        // check; the copy-on-write list lets one detach while being iterated.
        for (IAsyncWorkProgressListener listener : task.listeners) {
            listener.dispatchProgress(task.item);
        }
    }

    /** The storage has the file: the server records it in the account's cloud. */
    void onUploadCommitted() {
        CloudFileInfo info = item.getUploadInfo();
        try {
            // The commit sends the key and size from the current upload info, and the server's
            // answer replaces that info; an IOException is kept, not thrown, so upload can return
            // normally and run reports it.
            item.setUploadInfo(CloudFileInfo.fromJson(api.call("/micloud/commit", "path", item.getRemoteFilePath(),
                    "key", info.key, "size", Long.toString(info.size))));
        } catch (IOException e) {
            commitError = e;
        }
    }

    @Override
    public void run() {
        for (IAsyncWorkProgressListener listener : listeners) {
            listener.dispatchStart(item);
        }
        try {
            // The local file's length is sent as the size, so the server can refuse a file beyond
            // the quota before any bytes leave; the answer's "kss" object becomes the item's
            // create result.
            item.setCreateResult(new CreateResult(api.call("/micloud/create", "path", item.getRemoteFilePath(),
                    "size", Long.toString(item.getLocalFile().length())).getJSONObject("kss")));
            new KssMaster(context, new KssUploadRequestor(this)).upload(item.getLocalFile(), new CreateFileRemote(this),
                    new UploadProgressListener(this));
            // A commit failure shows up only here, after upload has returned.
            if (commitError != null) {
                throw commitError;
            }
            item.succeeded = true;
            finish();
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchFinish(item);
            }
        } catch (IOException | KscException | JSONException e) {
            item.failed = true;
            // A null message is stored as empty, so error is never null after a failure.
            item.error = e.getMessage() == null ? "" : e.getMessage();
            finish();
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchFail(item);
            }
        }
    }

    private void finish() {
        // Running is cleared before saving so the stored item is never left marked running; both
        // outcome paths call this before telling listeners.
        item.setRunning(false);
        store.saveWork(item);
    }
}
