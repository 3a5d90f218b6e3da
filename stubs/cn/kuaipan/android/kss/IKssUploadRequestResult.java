// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.IKssUploadRequestResult:
// the server's leave to upload.
package cn.kuaipan.android.kss;

public interface IKssUploadRequestResult {
    String getStat();
}
