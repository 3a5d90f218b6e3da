package com.evlerio.reader.domain.micloud;

/** A transfer to the cloud storage, with how many bytes went out. */
public abstract class UploadTask extends CloudFileTask {
    /**
     * These fields are written and read from different threads without locking.
     */
    volatile long uploadedSize = 0;
    volatile long totalSize = 0;

    protected UploadTask(String accountId, String localFilePath, String remoteFilePath) {
        super(accountId, localFilePath, remoteFilePath);
    }

    /** When the upload was asked for. */
    public long getCreateTime() {
        return getTouchTime();
    }

    public String getFileName() {
        return getLocalFile().getName();
    }

    /**
     * Two tasks are the same when their names match, whatever their other fields hold.
     */
    public boolean isSameTask(UploadTask other) {
        return other != null && getName().equals(other.getName());
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /** Bytes sent so far, and how many of them the last chunk was. */
    public void setUploadProgress(long sent, long chunk) {
        uploadedSize = sent;
    }
}
