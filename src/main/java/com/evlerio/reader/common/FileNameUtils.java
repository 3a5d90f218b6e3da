package com.evlerio.reader.common;

/**
 * File name helpers.
 */
public class FileNameUtils {
    private FileNameUtils() {
    }

    /** The extension after the last dot of the name's last path part, or null when it has none. */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Both separators count. When neither is present, -1 + 1 keeps the whole name; e.g.
        // "dir\a.tar.gz" gives "gz".
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        // A trailing dot gives null. A leading dot counts, so ".hidden" gives "hidden".
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
