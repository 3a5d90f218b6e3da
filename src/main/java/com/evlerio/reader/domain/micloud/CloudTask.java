/*
 * Describes a cloud transfer by its account and its two paths, and records how it ended with three
 * flags and an error text. As a Work it is named by those three strings, and subclasses such as
 * CloudItemTask set the flags and write them to JSON.
 */
package com.evlerio.reader.domain.micloud;

import com.evlerio.reader.common.async.work.Work;

import java.io.File;

/** A transfer between a device file and the account's cloud storage, and how it ended. */
public abstract class CloudTask extends Work {
    protected final String accountId;
    protected final String localFilePath;
    protected final String remoteFilePath;
    /**
     * These are volatile so that a flag written on one thread is seen on another without a lock.
     */
    volatile boolean paused = false;
    volatile boolean failed = false;
    volatile boolean succeeded = false;
    /** Why the transfer failed, as the server or the storage said. */
    volatile String error = "";

    protected CloudTask(String accountId, String localFilePath, String remoteFilePath) {
        // The name joins account, remote path and local path with colons, so tasks over the same
        // three strings get the same name, which UploadTask.isSameTask compares.
        super(accountId + ":" + remoteFilePath + ":" + localFilePath);
        this.accountId = accountId;
        this.localFilePath = localFilePath;
        this.remoteFilePath = remoteFilePath;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getRemoteFilePath() {
        return remoteFilePath;
    }

    public File getLocalFile() {
        return new File(localFilePath);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public String getError() {
        return error;
    }
}
