/*
 * Maps each name to a sanitized file in one folder. read loads a whole file and returns null when
 * the file is absent or unreadable. write fills a ".part" sibling and renames it over the target,
 * so a failed write leaves the earlier contents.
 */
package com.evlerio.core.storage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Named blobs kept as files in one folder (caches that may be dropped at any time). */
public class StorageContext {
    private final File dir;

    public StorageContext(File dir) {
        this.dir = dir;
    }

    private File file(String name) {
        // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so "a/b
        // c" is stored as "a_b_c" and names differing only there share one file.
        return new File(dir, name.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /** Null when nothing is kept under the name. */
    public byte[] read(String name) {
        File file = file(name);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public void write(String name, byte[] data) {
        dir.mkdirs();
        File file = file(name);
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            out.write(data);
        } catch (IOException e) {
            // The partial file is removed and the existing file under the name is left untouched.
            part.delete();
            return;
        }
        part.renameTo(file);
    }
}
