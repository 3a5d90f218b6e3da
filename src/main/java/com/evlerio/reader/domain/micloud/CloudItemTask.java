package com.evlerio.reader.domain.micloud;

import org.json.JSONObject;

/** The upload of a shelf book's file into the account's cloud storage. */
public class CloudItemTask extends UploadTask {
    private final long bookId;
    private CreateResult createResult = null;
    private CloudFileInfo uploadInfo = null;

    public CloudItemTask(String accountId, long bookId, String localFilePath, String remoteFilePath, long size) {
        super(accountId, localFilePath, remoteFilePath);
        this.bookId = bookId;
        // The size the shelf gave, kept in the record; the create call sends the local file's
        // length at that time instead.
        this.totalSize = size;
    }

    public long getBookId() {
        return bookId;
    }

    /** The server's leave to upload, with what the storage needs to take the file. */
    public CreateResult getCreateResult() {
        return createResult;
    }

    void setCreateResult(CreateResult result) {
        createResult = result;
    }

    /** What the storage reports of a finished upload; the file's path here is the task's. */
    public void setUploadInfo(CloudFileInfo info) {
        // Only key, size and time are taken from the report; the path is always this task's remote
        // path.
        uploadInfo = new CloudFileInfo(info.key, remoteFilePath, info.size, info.time);
    }

    @Override
    public CloudFileInfo getItemInfo() {
        // Hidden until the task succeeds, so a failed commit never shows the storage's half of the
        // upload.
        return succeeded ? uploadInfo : null;
    }

    /** The storage's part of a finished upload, before the server has it. */
    CloudFileInfo getUploadInfo() {
        return uploadInfo;
    }

    /**
     * createResult and uploadInfo are not written, so a reloaded task starts its upload over.
     */
    public String toJson() {
        try {
            return new JSONObject().put("account_id", accountId).put("book_id", bookId).put("local", localFilePath)
                    .put("remote", remoteFilePath).put("size", totalSize).put("paused", paused).put("failed", failed)
                    .put("succeeded", succeeded).put("error", error).toString();
        } catch (Exception e) {
            // An empty record, which fromJson then gives null for, lacking account_id.
            return "{}";
        }
    }

    public static CloudItemTask fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // account_id, book_id, local and remote are required; a record missing any of them
            // reads as null.
            CloudItemTask task = new CloudItemTask(json.getString("account_id"), json.getLong("book_id"),
                    json.getString("local"), json.getString("remote"), json.optLong("size"));
            task.paused = json.optBoolean("paused");
            task.failed = json.optBoolean("failed");
            task.succeeded = json.optBoolean("succeeded");
            task.error = json.optString("error");
            return task;
        } catch (Exception e) {
            return null;
        }
    }
}
