// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.KssMaster: moves files to
// and from the cloud storage. Here the storage is a local folder (by default "kss" in the app's
// files folder) where each uploaded file is kept under its SHA-1, after the requestor has got leave
// from the app's server; downloads copy it back.
package cn.kuaipan.android.kss;

import android.content.Context;

import cn.kuaipan.android.exception.KscException;
import cn.kuaipan.android.http.IKscTransferListener;
import cn.kuaipan.android.kss.upload.KssUploadInfo;
import cn.kuaipan.android.kss.upload.UploadFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KssMaster {
    public static final int ERROR_BAD_REQUEST = 400;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_IO = 500;

    /**
     * One transfer, as the app names it.
     */
    public interface IRemote {
        String getIdentity();
    }

    private final File mStorage;
    private final IKssRequestor mRequestor;

    public KssMaster(Context context, IKssRequestor requestor) {
        this(new File(context.getFilesDir(), "kss"), requestor);
    }

    public KssMaster(File storage, IKssRequestor requestor) {
        mStorage = storage;
        mRequestor = requestor;
    }

    /**
     * Uploads the file: asks leave, stores it, then has the requestor commit it.
     */
    public KssUploadInfo upload(File file, IRemote remote, IKscTransferListener listener)
            throws KscException {
        UploadFileInfo fileInfo;
        try {
            fileInfo = UploadFileInfo.of(file);
        } catch (IOException e) {
            throw new KscException(ERROR_IO, "cannot read " + file, e);
        }
        IKssUploadRequestResult request = mRequestor.requestUpload(file, remote, fileInfo);
        if (listener != null) {
            listener.setSendTotal(fileInfo.getSize());
            listener.setSendPos(0);
        }
        mStorage.mkdirs();
        File stored = new File(mStorage, fileInfo.getSha1());
        File partial = new File(mStorage, fileInfo.getSha1() + ".part");
        copy(file, partial, listener, true);
        if (!partial.renameTo(stored)) {
            partial.delete();
            throw new KscException(ERROR_IO, "cannot store " + file);
        }
        KssUploadInfo info = new KssUploadInfo(fileInfo, request);
        mRequestor.commitUpload(file, remote, info);
        return info;
    }

    /**
     * Downloads the stored file the requestor's leave names into the destination.
     */
    public void download(IRemote remote, File destination, IKscTransferListener listener)
            throws KscException {
        IKssDownloadRequestResult request = mRequestor.requestDownload(remote);
        String key = request.getFileKey();
        File stored = key == null || key.contains("/") ? null : new File(mStorage, key);
        if (stored == null || !stored.isFile()) {
            throw new KscException(ERROR_NOT_FOUND, "no stored file " + key);
        }
        if (listener != null) {
            listener.setReceiveTotal(stored.length());
            listener.setReceivePos(0);
        }
        copy(stored, destination, listener, false);
    }

    private static void copy(File from, File to, IKscTransferListener listener, boolean sending)
            throws KscException {
        try {
            InputStream in = new FileInputStream(from);
            try {
                OutputStream out = new FileOutputStream(to);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        if (listener != null) {
                            if (sending) {
                                listener.sended(n);
                            } else {
                                listener.received(n);
                            }
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new KscException(ERROR_IO, "cannot copy " + from + " to " + to, e);
        }
    }
}
