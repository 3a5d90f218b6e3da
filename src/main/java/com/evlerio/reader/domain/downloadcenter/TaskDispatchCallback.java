/*
 * Handler callback that tells one DownloadListener of a new task, on the thread of the looper its
 * Handler runs on.
 */
package com.evlerio.reader.domain.downloadcenter;

import android.os.Handler;
import android.os.Message;

import com.evlerio.reader.common.download.DownloadListener;
import com.evlerio.reader.common.download.IDownloadTask;

class TaskDispatchCallback implements Handler.Callback {
    final DownloadCenter center;
    final DownloadListener listener;
    final IDownloadTask task;

    TaskDispatchCallback(DownloadCenter center, DownloadListener listener, IDownloadTask task) {
        this.center = center;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public boolean handleMessage(Message msg) {
        listener.onTask(task);
        // Returning true means the Handler's own handleMessage is skipped.
        return true;
    }
}
