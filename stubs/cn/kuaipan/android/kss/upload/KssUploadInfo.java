// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.upload.KssUploadInfo: a
// finished upload, for the app to commit to its server: the file's size and SHA-1 (the key the
// stored copy is kept under) and the leave it was sent with.
package cn.kuaipan.android.kss.upload;

import cn.kuaipan.android.kss.IKssUploadRequestResult;

public class KssUploadInfo {
    private final UploadFileInfo mFileInfo;
    private final IKssUploadRequestResult mRequestResult;

    public KssUploadInfo(UploadFileInfo fileInfo, IKssUploadRequestResult requestResult) {
        mFileInfo = fileInfo;
        mRequestResult = requestResult;
    }

    public UploadFileInfo getFileInfo() {
        return mFileInfo;
    }

    public String getFileKey() {
        return mFileInfo.getSha1();
    }

    public IKssUploadRequestResult getRequestResult() {
        return mRequestResult;
    }
}
