/*
 * A File with helpers that read it whole into bytes or a string, and write it by replacing or
 * appending. Failures are reported as null or false rather than as exceptions. append adds a
 * newline only when the file already has content, and readAndSplit splits on newlines and drops
 * empty lines.
 */
package com.xiaomi.payment.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A file of the wallet's own storage, written whole or a line at a time.
 */
public class StorageFile extends File {

    public StorageFile(String dirPath, String name) {
        super(dirPath, name);
    }

    public boolean write(String text) {
        // getBytes uses the platform default charset, the same charset read uses to decode.
        return writeBytes(text.getBytes(), false);
    }

    /**
     * Adds the text as one more line.
     */
    public boolean append(String text) {
        // length() is 0 for a missing file, so the first line gets no leading newline: appending
        // "a" and then "b" gives "a\nb".
        return writeBytes(((length() > 0 ? "\n" : "") + text).getBytes(), true);
    }

    public String read() {
        byte[] bytes = readBytes();
        return bytes == null ? null : new String(bytes);
    }

    /**
     * The file's non-empty lines, or null when it cannot be read.
     */
    public ArrayList readAndSplit() {
        String text = read();
        if (text == null) {
            return null;
        }
        ArrayList<String> lines = new ArrayList<String>();
        // split drops trailing empty strings and the length check drops inner ones, so "a\n\nb\n"
        // gives [a, b].
        for (String line : text.split("\n")) {
            if (line.length() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }

    public byte[] readBytes() {
        if (!isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(this);
            // The buffer is sized to the length when the file is opened; if the stream ends
            // sooner, the loop stops and the rest of the array stays zero.
            byte[] bytes = new byte[(int) length()];
            int read = 0;
            // A single read may return fewer bytes than asked, so this loops until the buffer is
            // full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    public boolean writeBytes(byte[] bytes, boolean append) {
        // Creates the parent first so a write into a new directory can succeed; if that fails,
        // opening the stream throws and false is returned.
        getParentFile().mkdirs();
        OutputStream out = null;
        try {
            // With append false the file is truncated; with true the bytes go at its end.
            out = new FileOutputStream(this, append);
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * Close failures are ignored, because the read or write result has already been decided.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
