package com.evlerio.common;

import com.evlerio.reader.common.FileNameUtils;

/**
 * How a file is named to people: its title (the name without folder and extension) and its type.
 */
public class FileFormatUtils {

    public static String getFileTitle(String path) {
        if (path == null) {
            return "";
        }
        // Cuts after the last '/' or '\', so both separators work; with neither, the index is -1 +
        // 1 = 0 and the whole path stays.
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        String extension = FileNameUtils.getExtension(name);
        // Drops the extension and the dot before it: "notes.txt" with "txt" gives "notes".
        return extension == null ? name : name.substring(0, name.length() - extension.length() - 1);
    }

    public static String getFileExtension(String name) {
        String extension = FileNameUtils.getExtension(name);
        // Locale.US keeps the upper-casing the same on every device locale.
        return extension == null ? "" : extension.toUpperCase(java.util.Locale.US);
    }
}
