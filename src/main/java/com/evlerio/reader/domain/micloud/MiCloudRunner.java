/*
 * Downloads one work item into its target file on a pool thread, resuming where a leftover part
 * file ends. execute resets state and queues this runner. run reads a source starting with KUAIPAN
 * through the storage client in fetchFromCloud, and any other source over HTTP with a Range
 * header. Bytes land in the target path plus ".part", which replaces the target only once the
 * transfer completes. The volatile cancelled flag, set by cancel from any thread, turns the run
 * into a pause that keeps the part file.
 */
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
    static final String KUAIPAN = "kuaipan://";
    /**
     * Written by cancel on the caller's thread and read by run on the pool thread, hence volatile.
     */
    private volatile boolean cancelled = false;
    private boolean autoStart = true;

    private final android.content.Context context;

    MiCloudRunner(MiCloudWork work, WorkStore store, android.content.Context context) {
        this.work = work;
        this.store = store;
        this.context = context;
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
        // A running or already finished work is left alone; a paused or failed one restarts.
        if (work.isRunning() || work.succeeded) {
            return;
        }
        // Cleared here so a run after a pause is not stopped at once by the earlier cancel.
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
        // For a target "a.epub" the part is "a.epub.part"; its length is where the HTTP path
        // resumes.
        File part = new File(target.getPath() + ".part");
        try {
            // The result of mkdirs is not checked; on the HTTP path, a folder that could not be
            // made shows up as an IOException when the part file is opened.
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            if (work.source.startsWith(KUAIPAN)) {
                fetchFromCloud(part);
            } else {
                // Bytes already in the part file from an earlier run; 0 when there is none.
                long done = part.exists() ? part.length() : 0;
                HttpURLConnection connection = (HttpURLConnection) new URL(work.source).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                // A range is asked only when something is already held: 4096 bytes on disk sends
                // "bytes=4096-".
                if (done > 0) {
                    connection.setRequestProperty("Range", "bytes=" + done + "-");
                }
                int code = connection.getResponseCode();
                // 200 is the whole file and 206 the requested rest; any other code fails the run.
                if (code != 200 && code != 206) {
                    throw new IOException("HTTP " + code);
                }
                // Only a 206 appends; a 200 means the whole body came, so the part file is
                // overwritten from the start.
                boolean append = code == 206;
                long length = connection.getContentLengthLong();
                // When resuming, the total includes the bytes already held: 4096 done plus a 206
                // body of 10000 gives 14096. An unknown length gives -1.
                work.totalSize = length < 0 ? -1 : (append ? done : 0) + length;
                work.doneSize = append ? done : 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part, append)) {
                    byte[] buffer = new byte[8192];
                    // Cancel is checked after each chunk is written and counted, so on a pause
                    // doneSize matches the part file's length.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        work.doneSize += n;
                        // No throttling here: listeners hear every chunk, at most 8192 bytes
                        // apart.
                        for (IAsyncWorkProgressListener listener : listeners) {
                            listener.dispatchProgress(work);
                        }
                        if (cancelled) {
                            break;
                        }
                    }
                }
            }
            // A cancelled transfer is marked paused, not failed, and keeps its part file; each
            // listener gets pause, then stop.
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
                // The old target goes first, since File.renameTo may refuse to replace an existing
                // file; if the rename still fails, the part stays and the run fails.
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
            // Any IOException from connecting, reading, writing or moving marks the work failed;
            // the part file stays for the next run.
            work.failed = true;
            finish();
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchFail(work);
            }
        }
    }

    /**
     * A kuaipan:// source names a file of the user's cloud storage by the JSON after "?info=";
     * the storage client fetches it whole.
     */
    private void fetchFromCloud(File part) throws IOException {
        final KuaipanInfo info;
        try {
            // Everything after the first "?info=" is parsed as JSON, with +6 skipping the marker.
            // Without a marker, indexOf gives -1, so the substring starts at index 5 inside the
            // prefix; that fails as JSON and becomes the IOException below.
            info = new KuaipanInfo(new org.json.JSONObject(work.source.substring(work.source.indexOf("?info=") + 6)));
        } catch (org.json.JSONException | IndexOutOfBoundsException e) {
            throw new IOException("bad cloud source " + work.source, e);
        }
        // Counting starts at 0 here; the client may move it later through setReceivePos and
        // setReceiveTotal.
        work.doneSize = 0;
        // A size of 0 or less counts as unknown and is stored as -1, matching the HTTP path.
        work.totalSize = info.size > 0 ? info.size : -1;
        cn.kuaipan.android.kss.KssMaster master = new cn.kuaipan.android.kss.KssMaster(context, new CloudFileRequestor(info));
        try {
            // The master and the download each get their own CloudFileRequestor over the same
            // info; the second is passed as the IRemote.
            master.download(new CloudFileRequestor(info), part, new CloudFileProgress());
        } catch (cn.kuaipan.android.exception.KscException e) {
            // KscException is wrapped so run's single IOException handler covers both paths.
            throw new IOException(e.getMessage(), e);
        }
    }

    /** Asks leave to fetch the stored file the link names; this side uploads nothing. */
    private static class CloudFileRequestor implements cn.kuaipan.android.kss.IKssRequestor, cn.kuaipan.android.kss.KssMaster.IRemote {
        private final KuaipanInfo info;

        CloudFileRequestor(KuaipanInfo info) {
            this.info = info;
        }

        @Override
        public String getIdentity() {
            // The identity depends only on the file key, so two links with the same key share one
            // identity.
            return "CloudFile_" + info.key;
        }

        @Override
        public cn.kuaipan.android.kss.IKssUploadRequestResult requestUpload(File file, cn.kuaipan.android.kss.KssMaster.IRemote remote,
                cn.kuaipan.android.kss.upload.UploadFileInfo fileInfo) {
            // This requestor is only handed to a download, so both upload hooks throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public void commitUpload(File file, cn.kuaipan.android.kss.KssMaster.IRemote remote, cn.kuaipan.android.kss.upload.KssUploadInfo uploadInfo) {
            throw new UnsupportedOperationException();
        }

        @Override
        public cn.kuaipan.android.kss.IKssDownloadRequestResult requestDownload(cn.kuaipan.android.kss.KssMaster.IRemote remote) {
            return new cn.kuaipan.android.kss.IKssDownloadRequestResult() {
                @Override
                public String getFileKey() {
                    // The key from the link is all the download request carries.
                    return info.key;
                }
            };
        }
    }

    /** Counts the bytes received into the work and tells the listeners. */
    private class CloudFileProgress implements cn.kuaipan.android.http.IKscTransferListener {
        @Override
        public void received(long bytes) {
            // received adds a chunk size to the count, while setReceivePos below sets the count
            // outright.
            work.doneSize += bytes;
            for (IAsyncWorkProgressListener listener : listeners) {
                listener.dispatchProgress(work);
            }
        }

        @Override
        public void sended(long bytes) {
        }

        @Override
        public void setReceivePos(long position) {
            work.doneSize = position;
        }

        @Override
        public void setReceiveTotal(long total) {
            // Replaces the size taken from the link with what the transfer reports.
            work.totalSize = total;
        }

        @Override
        public void setSendPos(long position) {
        }

        @Override
        public void setSendTotal(long total) {
        }
    }

    private void finish() {
        // Running is cleared before the work is saved, so the stored copy is never left running.
        work.setRunning(false);
        store.saveWork(work);
    }
}
