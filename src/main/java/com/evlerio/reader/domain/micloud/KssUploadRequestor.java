/*
 * Answers upload callbacks for one create-file task. An upload request is answered from the KSS
 * info already held in the task item's create result, marked with stat OK and parsed into a result
 * object. A commit stores the converted upload info on the item, forces a progress report and then
 * tells the task the upload is committed. Downloads are not supported.
 */
package com.evlerio.reader.domain.micloud;

import cn.kuaipan.android.exception.KscException;
import cn.kuaipan.android.kss.IKssDownloadRequestResult;
import cn.kuaipan.android.kss.IKssRequestor;
import cn.kuaipan.android.kss.IKssUploadRequestResult;
import cn.kuaipan.android.kss.KssMaster;
import cn.kuaipan.android.kss.UploadRequestResult;
import cn.kuaipan.android.kss.upload.KssUploadInfo;
import cn.kuaipan.android.kss.upload.UploadFileInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class KssUploadRequestor implements IKssRequestor {
    final CreateFileTask task;

    KssUploadRequestor(CreateFileTask createFileTask) {
        this.task = createFileTask;
    }

    @Override
    public void commitUpload(File file, KssMaster.IRemote remote, KssUploadInfo kssUploadInfo) {
        // Each callback casts its remote to CreateFileRemote, so any other IRemote fails with a
        // ClassCastException.
        commitUploadInfo(file, (CreateFileRemote) remote, kssUploadInfo);
    }

    @Override
    public IKssDownloadRequestResult requestDownload(KssMaster.IRemote remote) {
        return buildDownloadResult((CreateFileRemote) remote);
    }

    @Override
    public IKssUploadRequestResult requestUpload(File file, KssMaster.IRemote remote, UploadFileInfo uploadFileInfo) throws KscException {
        return buildUploadResult(file, (CreateFileRemote) remote, uploadFileInfo);
    }

    public IKssUploadRequestResult buildUploadResult(File file, CreateFileRemote createFileRemote, UploadFileInfo uploadFileInfo) throws KscException {
        // The item's create result and its KSS info must be set before uploading starts.
        JSONObject requestJson = ((CloudItemTask) this.task.getTaskItem()).getCreateResult().getKssInfo().toJson();
        try {
            // A JSONException here is ignored, so the result is then built from the JSON without
            // stat.
            requestJson.put("stat", "OK");
        } catch (JSONException unused) {
        }
        return UploadRequestResult.create(requestJson.toString());
    }

    public void commitUploadInfo(File file, CreateFileRemote createFileRemote, KssUploadInfo kssUploadInfo) {
        ((CloudItemTask) this.task.getTaskItem()).setUploadInfo(UploadInfoConverter.convert(kssUploadInfo));
        CreateFileTask.notifyUploadProgress(this.task, true);
        // This runs after the upload info is stored, so the task sees the final info when it is
        // told of the commit.
        this.task.onUploadCommitted();
    }

    public IKssDownloadRequestResult buildDownloadResult(CreateFileRemote createFileRemote) {
        throw new UnsupportedOperationException();
    }
}
