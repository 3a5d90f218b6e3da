/*
 * Counts the bytes sent for a create-file task, writes the running total and the latest chunk size
 * to the task item, and reports progress. Receive callbacks do nothing.
 */
package com.evlerio.reader.domain.micloud;

import cn.kuaipan.android.http.IKscTransferListener;

class UploadProgressListener implements IKscTransferListener {
    final CreateFileTask task;
    private long sentBytes;

    UploadProgressListener(CreateFileTask createFileTask) {
        this.task = createFileTask;
        this.sentBytes = 0;
    }

    @Override
    public void received(long bytes) {
    }

    @Override
    public void sended(long bytes) {
        // Chunks of 4096 and then 4096 bytes give a running total of 8192.
        this.sentBytes += bytes;
        ((CloudItemTask) this.task.getTaskItem()).setUploadProgress(this.sentBytes, bytes);
        // Forces a report only for the first chunk sent.
        CreateFileTask.notifyUploadProgress(this.task, this.sentBytes == bytes);
    }

    @Override
    public void setReceivePos(long position) {
    }

    @Override
    public void setReceiveTotal(long total) {
    }

    @Override
    public void setSendPos(long position) {
        // Replaces the running total with the new position, reports a chunk size of 0 and forces a
        // progress report.
        this.sentBytes = position;
        ((CloudItemTask) this.task.getTaskItem()).setUploadProgress(this.sentBytes, 0);
        CreateFileTask.notifyUploadProgress(this.task, true);
    }

    @Override
    public void setSendTotal(long total) {
    }
}
