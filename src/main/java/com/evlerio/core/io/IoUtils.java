/*
 * Copies streams through an 8 KB buffer and returns the number of bytes copied. copyStreamToFile
 * closes the file it opens even when copying fails, but neither method closes the input.
 */
package com.evlerio.core.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /**
     * Writes the stream into the file (making its folder), replacing what was there.
     */
    public static long copyStreamToFile(InputStream in, File file) throws IOException {
        // getAbsoluteFile lets a bare relative name still yield a parent folder. The mkdirs result
        // is ignored, so a missing folder surfaces as FileNotFoundException from FileOutputStream.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            return copyStream(in, out);
        } finally {
            out.close();
        }
    }
}
