/*
 * Handler callback that delivers one captured task status to one DownloadListener on the thread of
 * the looper its Handler runs on. DownloadCenter makes one for each listener and each event.
 */
package com.evlerio.reader.domain.downloadcenter;

import android.os.Handler;
import android.os.Message;

import com.evlerio.reader.common.download.DownloadListener;
import com.evlerio.reader.common.download.IDownloadTask;

class StatusDispatchCallback implements Handler.Callback {
    final DownloadCenter center;

    final DownloadListener listener;
    final IDownloadTask task;
    final IDownloadTask.TaskStatus status;

    StatusDispatchCallback(
            DownloadCenter center,
            DownloadListener listener,
            IDownloadTask task,
            IDownloadTask.TaskStatus status) {
        this.center = center;
        this.listener = listener;
        this.task = task;
        this.status = status;
    }

    @Override
    public boolean handleMessage(Message msg) {
        listener.onTaskStatus(task, status);
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
