// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.IKssRequestor: the app's
// side of a transfer, which asks its own server for leave to upload or download and commits a
// finished upload there.
package cn.kuaipan.android.kss;

import cn.kuaipan.android.exception.KscException;
import cn.kuaipan.android.kss.upload.KssUploadInfo;
import cn.kuaipan.android.kss.upload.UploadFileInfo;

import java.io.File;

public interface IKssRequestor {
    IKssUploadRequestResult requestUpload(File file, KssMaster.IRemote remote,
            UploadFileInfo fileInfo) throws KscException;

    void commitUpload(File file, KssMaster.IRemote remote, KssUploadInfo uploadInfo)
            throws KscException;

    IKssDownloadRequestResult requestDownload(KssMaster.IRemote remote) throws KscException;
}
