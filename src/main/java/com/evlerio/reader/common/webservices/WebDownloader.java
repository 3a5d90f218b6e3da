package com.evlerio.reader.common.webservices;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file within a WebSession's try, with the session's timeouts. The file is
 * written beside the target first and moved over it only when complete. With the session's
 * USE_CACHE_IF_FRESH strategy an existing file is sent as If-Modified-Since and kept on 304.
 * A failure throws, so the session counts it as failed.
 */
public class WebDownloader {
    private final WebSession session;

    public WebDownloader(WebSession session) {
        this.session = session;
    }

    public boolean download(String url, File file, boolean replace) {
        // Without replace, an existing file is kept and nothing is requested.
        if (!replace && file.exists()) {
            return true;
        }
        HttpURLConnection connection = null;
        // Written beside the target, so the final rename stays in one directory.
        File partial = new File(file.getPath() + ".part");
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(session.getConnectTimeout());
            connection.setReadTimeout(session.getReadTimeout());
            if (session.getCacheStrategy() == WebSession.CacheStrategy.USE_CACHE_IF_FRESH && file.exists()) {
                // The local file's modification time is sent as If-Modified-Since.
                connection.setIfModifiedSince(file.lastModified());
            }
            int code = connection.getResponseCode();
            // Not modified: the existing file stays as it is.
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return true;
            }
            // Anything but 200, such as 204 or 206, counts as a failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partial);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // Checked per chunk, so closing the session stops the download within one
                    // read, and the partial file is removed.
                    if (session.isClosed()) {
                        throw new IOException("session closed");
                    }
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            // File.renameTo need not overwrite an existing file, so the old one is deleted first.
            // Between the two steps the target does not exist.
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot replace " + file);
            }
            if (!partial.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            return true;
        } catch (IOException e) {
            // Any I/O failure removes the partial file and is rethrown unchecked so the session
            // sees a failed try.
            partial.delete();
            throw new IllegalStateException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
