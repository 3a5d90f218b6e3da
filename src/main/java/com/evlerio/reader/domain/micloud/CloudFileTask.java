package com.evlerio.reader.domain.micloud;

/** A transfer whose outcome is a file of the cloud storage. */
public abstract class CloudFileTask extends CloudTask {
    protected CloudFileTask(String accountId, String localFilePath, String remoteFilePath) {
        // These go straight to CloudTask, which builds the work's id from them.
        super(accountId, localFilePath, remoteFilePath);
    }

    /** The cloud file, once the transfer has made it; null before. */
    public abstract CloudFileInfo getItemInfo();
}
