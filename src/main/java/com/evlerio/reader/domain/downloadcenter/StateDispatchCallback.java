/*
 * Handler callback that delivers one captured task state to one DownloadListener on the thread of
 * the looper its Handler runs on. DownloadCenter makes one for each listener and each event.
 */
package com.evlerio.reader.domain.downloadcenter;

import android.os.Handler;
import android.os.Message;

import com.evlerio.reader.common.download.DownloadListener;
import com.evlerio.reader.common.download.IDownloadTask;

class StateDispatchCallback implements Handler.Callback {
    final DownloadCenter center;

    final DownloadListener listener;
    final IDownloadTask task;
    final IDownloadTask.TaskState state;

    StateDispatchCallback(
            DownloadCenter center,
            DownloadListener listener,
            IDownloadTask task,
            IDownloadTask.TaskState state) {
        this.center = center;
        this.listener = listener;
        this.task = task;
        this.state = state;
    }

    @Override
    public boolean handleMessage(Message msg) {
        listener.onTaskState(task, state);
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
