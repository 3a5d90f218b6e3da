// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.kss.upload.UploadFileInfo:
// the size and SHA-1 of a file to upload.
package cn.kuaipan.android.kss.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UploadFileInfo {
    private final String mSha1;
    private final long mSize;

    private UploadFileInfo(String sha1, long size) {
        mSha1 = sha1;
        mSize = size;
    }

    public static UploadFileInfo of(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        long size = 0;
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
                size += n;
            }
        } finally {
            in.close();
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return new UploadFileInfo(hex.toString(), size);
    }

    public String getSha1() {
        return mSha1;
    }

    public long getSize() {
        return mSize;
    }
}
