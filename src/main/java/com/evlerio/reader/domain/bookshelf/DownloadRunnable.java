/*
 * Decides, for one book's download request, whether to remove, pause, create or start its task in
 * the download manager's task store. The work runs while the manager holds a lock on the book's
 * key, and the finally block releases it on every return path. If the book has no task, one is
 * looked up by the request key. A new task is built either from info parsed out of the URL or from
 * the book's own metadata.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.downloadcenter.DownloadInfo;
import com.evlerio.reader.domain.downloadcenter.DownloadJob;
import com.evlerio.reader.domain.micloud.KuaipanInfo;
import com.evlerio.reader.ui.general.FileTransferPrompter;

import org.json.JSONObject;

class DownloadRunnable implements Runnable {
    final Book reader;
    final DownloadRequest request;

    DownloadRunnable(Book reader, DownloadRequest request) {
        this.reader = reader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            BookKey kuaipanKey = null;
            this.reader.getDownloadManager().lock(this.reader.getBookKey());
            this.reader.prepareDownload();
            // Reuses a task already in the store for this request key, so a task left from an
            // earlier run is picked up rather than added again.
            if (this.reader.downloadTask == null) {
                this.reader.downloadTask = this.reader.getDownloadManager().getTaskStore().findTask(this.request.key);
            }
            // A completed request, or one for which hasFlag(128) is true, needs no task, so any
            // task is removed and the book's reference cleared.
            if (this.request.isCompleted() || this.request.hasFlag(128)) {
                if (this.reader.downloadTask != null) {
                    this.reader.getDownloadManager().getTaskStore().removeTask(this.reader.downloadTask);
                    this.reader.downloadTask = null;
                }
                return;
            } else if (!this.request.hasState(3)) {
                // A request for which hasFlag(112) is true pauses its existing task and never
                // creates one.
                if (this.request.hasFlag(112)) {
                    if (this.reader.downloadTask != null) {
                        this.reader.getDownloadManager().getTaskStore().pauseTask(this.reader.downloadTask);
                    }
                    return;
                } else if (this.reader.downloadTask != null && this.reader.downloadTask.isStale()) {
                    this.reader.getDownloadManager().getTaskStore().removeTask(this.reader.downloadTask);
                    this.reader.downloadTask = null;
                }
                if (this.reader.downloadTask == null) {
                    if (this.request.url.startsWith("kuaipan://")) {
                        try {
                            // The JSON text is everything after the "?info=" marker, whose six
                            // characters are skipped; a parse failure logs and returns with no
                            // task created, and the finally block still unlocks.
                            JSONObject json = new JSONObject(this.request.url.substring(this.request.url.indexOf("?info=") + 6));
                            kuaipanKey = new BookKey(new KuaipanInfo(json));
                        } catch (Throwable th) {
                            th.printStackTrace();
                            return;
                        }
                    }
                    DownloadInfo info = new DownloadInfo();
                    info.key = this.reader.getBookKey();
                    // Tasks from such URLs take their title from the parsed key and leave author,
                    // cover and format empty; other tasks copy these from the book.
                    if (kuaipanKey != null) {
                        info.kuaipanKey = kuaipanKey;
                        info.title = kuaipanKey.getTitle();
                        info.author = "";
                        info.cover = "";
                        info.format = "";
                        info.extraUrl = "";
                        info.fileName = this.reader.getBookFileName();
                        info.sourceId = this.request.sourceId;
                    } else {
                        info.title = this.reader.getBookName();
                        info.author = this.reader.getBookAuthor();
                        info.cover = this.reader.getBookCover();
                        info.format = this.reader.getBookFileInfo().format;
                        info.extraUrl = "";
                        info.fileName = this.reader.getBookFileName();
                        info.sourceId = this.request.sourceId;
                    }
                    info.transferChoice = FileTransferPrompter.FlowChargingTransferChoice.Transfer;
                    DownloadJob job = new DownloadJob();
                    job.url = this.request.url;
                    job.key = this.request.key;
                    job.title = this.reader.getBookName();
                    job.fileType = this.request.fileType;
                    job.info = info;
                    this.reader.downloadTask = this.reader.getDownloadManager().getTaskStore().addTask(job);
                    this.reader.notifyTaskChanged(false);
                }
                // Starting only a task that is not running keeps a repeated run from restarting an
                // active download.
                if (!this.reader.downloadTask.isRunning()) {
                    this.reader.getDownloadManager().getTaskStore().startTask(this.reader.downloadTask);
                }
            }
        } finally {
            this.reader.getDownloadManager().unlock(this.reader.getBookKey());
        }
    }
}
