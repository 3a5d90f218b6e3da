/*
 * Downloads a url into a file with HttpURLConnection. After a non-2xx reply or an I/O failure it
 * tries again at once, until the tries run out.
 */
package com.evlerio.core.net.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a url into a file, on the calling thread. */
public class HttpDownloader {
    private static final int CONNECT_TIMEOUT_MS = 30000;
    private static final int READ_TIMEOUT_MS = 30000;

    /** Returns whether the whole body arrived; a partial file is deleted. retries: further tries after a failure. */
    public static boolean download(String url, File file, int retries) {
        // retries counts extra tries, so retries 2 makes three attempts and 0 makes one. A
        // negative value makes none and returns false.
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
                connection.setReadTimeout(READ_TIMEOUT_MS);
                try {
                    // Any status from 200 to 299 is accepted. The continue still runs the finally
                    // block, so the connection is closed before the next try.
                    if (connection.getResponseCode() / 100 != 2) {
                        continue;
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return true;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Reached by connect, status and copy failures alike; deleting drops whatever part
                // of the body was already written.
                file.delete();
            }
        }
        return false;
    }
}
