package com.evlerio.reader.domain.micloud;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkRunner;
import com.evlerio.reader.common.async.work.WorkStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs a transfer: reads the source URL into a part file next to the target, from where an
 * earlier run stopped, then moves it in place. Cancelling pauses it.
 */
class MiCloudRunner implements WorkRunner, Runnable {
    private final MiCloudWork work;
    private final WorkStore store;
    private final CopyOnWriteArrayList<IAsyncWorkProgressListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled = false;
    private boolean autoStart = true;

    MiCloudRunner(MiCloudWork work, WorkStore store) {
        this.work = work;
        this.store = store;
    }

    @Override
    public Work getWork() {
        return work;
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
        this.autoStart = autoStart;
    }

    @Override
    public synchronized void execute(ThreadPoolExecutor executor) {
        if (work.isRunning() || work.succeeded) {
            return;
        }
        cancelled = false;
        work.paused = false;
        work.failed = false;
        work.setRunning(true);
        executor.execute(this);
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        for (IAsyncWorkProgressListener listener : listeners) {
            listener.dispatchStart(work);
        }
        File target = work.getTargetFile();
        File part = new File(target.getPath() + ".part");
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            long done = part.exists() ? part.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(work.source).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                throw new IOException("HTTP " + code);
            }
            boolean append = code == 206;
            long length = connection.getContentLengthLong();
            work.totalSize = length < 0 ? -1 : (append ? done : 0) + length;
            work.doneSize = append ? done : 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part, append)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    work.doneSize += n;
                    for (IAsyncWorkProgressListener listener : listeners) {
                        listener.dispatchProgress(work);
                    }
                    if (cancelled) {
                        break;
                    }
                }
            }
            if (cancelled) {
                work.paused = true;
                finish();
                for (IAsyncWorkProgressListener listener : listeners) {
                    listener.dispatchPause(work);
                    listener.dispatchStop(work);
                }
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part);
            }
            work.succeeded = true;
            finish();
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchFinish(work);
            }
        } catch (IOException e) {
            work.failed = true;
            finish();
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchFail(work);
            }
        }
    }

    private void finish() {
        work.setRunning(false);
        store.saveWork(work);
    }
}
