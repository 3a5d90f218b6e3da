// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.IKssDownloadRequestResult:
// the server's leave to download, naming the stored file (the SHA-1 an upload reported).
package cn.kuaipan.android.kss;

public interface IKssDownloadRequestResult {
    String getFileKey();
}
